/*
 * Holds one income-list entry; its rank icon comes from position, not from rank.
 */
package com.jy.feipai.bean

import cn.jy.feipai.R

data class InComeListData(
    var money:String? = "",
    var imageURL:String? = "",
    var name:String? = "",
    var rank:String? = ""
) {
    var position: Int = 0

    /**
     * Only positions 0, 1 and 2 get distinct icons; any other value, including negatives, falls
     * back to arrow_white.
     */
    fun getRankRes() = when (position) {
        0 -> R.mipmap.muser_one
        1 -> R.mipmap.muser_two
        2 -> R.mipmap.muser_three
        else -> R.mipmap.arrow_white
    }
}
