/*
 * Holds one filter entry: its name and key, a min/max range, the list of selectable ValueItem
 * options and the range strings to send in a request. clear() resets that entry: the request
 * strings go back to min_value and max_value, and every option is deselected. dealRequestMin and
 * dealRequestMax read the request strings and fall back to the bounds.
 */
package com.quanoto.feipai.app.beans

import com.jy.feipai.databinding.BaseBindingBean

class FilterDataBean : BaseBindingBean() {
    var minIsEmpty = false
    var maxIsEmpty = false
    var key_name: String? = ""
    var type: String? = ""
    var key: String? = ""
    var min_value: Int? = 0
    var max_value: Int? = 0
    var minStartZero = false
    var maxStartZero = false
    var minChanged = false
    var value: ArrayList<ValueItem>? = ArrayList()

    var valueTemp: ArrayList<ValueItem> = ArrayList()

    var minRequest: String? = "0"
    var maxRequest: String? = "0"

    var needModify = false
    var needModify2 = false

    var isSelected = false

    var position = 0

    var showAll = false

    /**
     * Returns 0 when value is null, so callers need no null check.
     */
    val valueSize: Int
        get() {
            return value?.size ?: 0
        }

    fun clear() {
        // If min_value is null, minRequest becomes null, and dealRequestMin then yields "0".
        minRequest = min_value?.toString()
        maxRequest = max_value?.toString()
        isSelected = false
        // Only the selection flags are reset; the items stay in the list.
        value?.forEach {
            it?.selected = false
        }
    }

    fun dealSelect(selected: Boolean) {
        isSelected = selected
    }

    /**
     * Falls back from minRequest to min_value to "0"; for example, with minRequest null and
     * min_value 5 it returns "5".
     */
    fun dealRequestMin() = minRequest ?: (min_value?.toString() ?: "0")

    fun dealRequestMax() = maxRequest ?: (max_value?.toString() ?: "0")
}
