/*
 * Wraps three shift-related requests around a single NetControl. Two of them are paged and take
 * page and size as strings rather than integers.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

/**
 * Implements no model interface, and callers must supply a non-null context and activity at
 * construction.
 */
class FssignmentModelIpl(var context: Context, var activity:Activity) {

    /**
     * Created once from the constructor's context and activity and reused by every method, rather
     * than built fresh per call.
     */
    var netControl = NetControl(context,activity);
    fun getData(page: String, size: String, stringCallback: StringCallback){
        netControl.nextReceiveShift(page,size,stringCallback)
    }

    fun addReceiveShift(omsdId: String, stringCallback: StringCallback){
        netControl.addReceiveShift(omsdId,stringCallback)
    }

    fun myNextReceiveShift(page: String, size: String, stringCallback: StringCallback){
        netControl.myNextReceiveShift(page,size,stringCallback)
    }
}
