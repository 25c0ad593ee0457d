/*
 * Holds one income entry's type, time text, amount and balance; every field is nullable but
 * defaults to non-null values.
 */
package com.jy.feipai.bean

data class Record(
    var income_type_str:String? = "",
    var income_type:String? = "",
    var income_trade_time_str:String? = "",
    var income_num:Double? = 0.00,
    var income_balance:Double? = 0.00

)
