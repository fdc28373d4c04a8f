/*
 * Binds a number under a province by building a new NetControl on each call and passing both
 * strings and the StringCallback straight through.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.BindingDoorNoModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class BindingDoorNoModelIpl : BindingDoorNoModel {
    override fun BinddingNo(context: Context?, activity: Activity?, privince: String, no: String, stringCallback:StringCallback) {
        NetControl(context,activity).bindingMyElectricity(privince,no,stringCallback)
    }
}
