package com.jy.feipai.bean

import android.databinding.ObservableField

class UserAccountData  {
    var total_income: String? = "0"
    var balance2 = ObservableField<String>()
    var balance: String? = "0"
    var last_day: String? = "0"

    /**
     * Runs after the property initializers, so balance2 starts holding "0".
     */
    init {
        // Seed the observable with the initial balance
        balance2 = ObservableField(balance ?: "")
    }
}
