/*
 * Holds an activity, a string and a nullable AlertDialog field, and calls initDialog once from the
 * constructor.
 */
package com.renravex.ehome.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class CustomDialog(activity: Activity, string: String) {
    var activity: Activity
    var string: String
    var alertDialog: AlertDialog? = null

    init {
        this.activity = activity
        this.string = string
        initDialog()
    }
    private fun initDialog() {

    }

}
