/*
 * Holds a NetControl made from the given context and activity. queryUserEvaluateDetail forwards
 * its id and callback unchanged, so results arrive in that StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MyCommentDealModelIpl(var context: Context, var activity: Activity) {
    var netControl = NetControl(context, activity)
    fun queryUserEvaluateDetail(userEvaluateId: String, stringCallback: StringCallback) {
        netControl.queryUserEvaluateDetail(userEvaluateId, stringCallback)
    }
}
