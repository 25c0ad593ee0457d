/*
 * One selectable filter option with its selection flag and group position.
 */
package com.quanoto.feipai.app.beans

class ValueItem {
    var position = 0

    var name: String? = ""
    var key: String? = ""

    var selected = false
    var groupPosition = 0
    var groupKeyName: String? = ""
}
