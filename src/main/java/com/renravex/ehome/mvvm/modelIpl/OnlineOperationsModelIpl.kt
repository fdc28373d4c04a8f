/*
 * Passes page and size, both strings, along with the callback to
 * NetControl.queryOnlineOperationByUnitId. Each instance builds its own NetControl when it is
 * constructed.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class OnlineOperationsModelIpl(var context: Context, var activity: Activity) {
    var netControl = NetControl(context, activity)
    fun queryOnlineOperationByUnitId(page: String, size: String, stringCallback: StringCallback) {
        netControl.queryOnlineOperationByUnitId(page, size, stringCallback)
    }
}
