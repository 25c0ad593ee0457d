/*
 * Holds one nanny's profile and turns its text fields into display resources. jobType picks a text
 * color and a border drawable, and levelName picks a medal icon. Each fun* method stores the
 * chosen id in its field before returning it, so a null or unmatched value returns the last stored
 * id. Before any match, that is the field's initial value. initTextView applies the color and
 * border to a TextView and shows jobType as its text.
 */
package com.quanoto.feipai.app.beans

import android.widget.TextView
import com.quanoto.feipai.app.R

class NannyData {
    var age: String? = ""

    var workLife: String? = ""
    var maxSalary: String = ""
    var siteCityName: String = ""
    var sex: String = ""
    var childCityName: String = ""
    var levelName: String? = ""
    var type: Int = 0

    var childProvinceName: Integer = Integer(0)
    var minSalary: String? = ""
    var siteCityId: String? = ""
    var childProvinceId: String = ""

    var contractMobile: String = ""
    var name: String = ""
    var nativePlace: String = ""
    var childCityId: String = ""
    var bonneId: String = ""
    var bonnePhoto: String? = ""
    var jobType: String? = ""

    /**
     * Default color; funTextcolor overwrites it, so colorId reflects the most recent funTextcolor
     * result.
     */
    var color: Int = R.color.ayi

    var resId: Int = R.drawable.shape_purple_boder

    var levelresId: Int = R.mipmap.icon_tongpai

    val cityText: String
        get() = siteCityName ?: " "

    val nameText: String
        get() = name ?: " "

    val jobYear: String
        get() = workLife ?: " "

    val ageText: String
        get() = age ?: " "

    /**
     * minSalary is nullable; when it is null this returns a single space.
     */
    val minsalary: String
        get() = minSalary ?: " "

    val maxsalary: String
        get() = maxSalary ?: " "

    val colorId: Int
        get() = color

    // Returns a color resource id for the job type
    fun funTextcolor(): Int {
        // A null jobType skips the match and returns the stored color unchanged.
        jobType?.let {
            when {
                it == "月嫂" -> {
                    color = R.color.yuesao
                }
                it == "阿姨" -> {
                    color = R.color.ayi
                }
                it == "陪护" -> {
                    color = R.color.peihu
                }
                it == "育婴师" -> {
                    color = R.color.yuersao
                }
            }
        }
        return color
    }


    fun funTextBack(): Int {
        jobType?.let {
            when {
                it == "月嫂" -> {
                    resId = R.drawable.shape_blue_boder
                }
                it == "阿姨" -> {
                    resId = R.drawable.shape_purple_boder
                }
                it == "陪护" -> {
                    resId = R.drawable.shape_red_boder
                }
                it == "育婴师" -> {
                    resId = R.drawable.shape_red2_boder
                }
            }
        }
        return resId
    }

    /**
     * Maps levelName to a medal icon; any other name keeps the previous levelresId, which starts
     * as the tongpai icon.
     */
    fun funLeveRes(): Int {
        levelName?.let {
            when {
                it == "金牌" -> {
                    levelresId = R.mipmap.icon_jinpai
                }
                it == "铜牌" -> {
                    levelresId = R.mipmap.icon_tongpai
                }
                it == "钻石" -> {
                    levelresId = R.mipmap.icon_zuanshi
                }
                it == "银牌" -> {
                    levelresId = R.mipmap.icon_yinpai
                }
                it == "铂金" -> {
                    levelresId = R.mipmap.icon_bojin
                }
            }
        }
        return levelresId
    }

    fun initTextView(tv: TextView?) {
        // The color id is resolved through the TextView's own resources; a null tv skips all three
        // steps.
        tv?.let { it.setTextColor(it.resources.getColor(funTextcolor())) }

        tv?.setBackgroundResource(funTextBack())
        tv?.text = jobType
    }
}
