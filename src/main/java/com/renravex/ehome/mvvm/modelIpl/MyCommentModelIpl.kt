/*
 * Holds its own NetControl. queryPublisherIdEvaluateList passes the page number and page size
 * through as strings and delivers the reply to the given StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MyCommentModelIpl(var context: Context, var activity: Activity) {
    var netControl = NetControl(context, activity)
    fun queryPublisherIdEvaluateList(current: String, pageSize: String, stringCallback: StringCallback) {
        netControl.queryPublisherIdEvaluateList(current, pageSize, stringCallback)
    }
}
