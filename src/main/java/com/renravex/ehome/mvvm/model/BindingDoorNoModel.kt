/*
 * Binds a province and door number, with nullable Context and Activity, and answers through the
 * supplied StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface BindingDoorNoModel {

    fun BinddingNo(context: Context?, activity: Activity?, privince: String, no: String, stringCallback: StringCallback)

}
