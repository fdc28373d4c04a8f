/*
 * Holds a NetControl and forwards queryContractByUnitId with page and size as strings, returning
 * the reply through the given StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class OnlineContractModelIpl(var context: Context, var activity: Activity) {
    var netControl = NetControl(context, activity)
    fun queryContractByUnitId(page: String, size: String, stringCallback: StringCallback) {
        netControl.queryContractByUnitId(page, size, stringCallback)
    }
}
