/*
 * Forwards contract requests from an activity to one NetControl, built once from the given context
 * and activity. Each method passes its arguments and the caller's StringCallback on in the same
 * order, and adds nothing of its own.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class OnlineContractActivityModelIpl(var context: Context, var activity: Activity) {
    /**
     * Created once when this object is built and reused by every call. Assigning a new context or
     * activity later does not rebuild it.
     */
    var netControl:NetControl = NetControl(context, activity)
    fun queryContractDetail(onlineId: String, stringCallback: StringCallback) {
        netControl.queryContractDetail(onlineId, stringCallback)
    }
    fun addContract(
        contractContent: String,
        conTitle: String,
        endTime: String,
        startTime: String,
        fileList: List<File>,
        stringCallback: StringCallback
    ) {
        netControl.addContract(contractContent, conTitle, endTime, startTime, fileList, stringCallback)
    }

    /**
     * Unlike addContract, this takes no title and passes none on.
     */
    fun editContract(
        contractContent: String,
        endTime: String,
        startTime: String,
        fileList: List<File>,
        stringCallback: StringCallback
    ) {
        netControl.editContract(contractContent, endTime, startTime, fileList, stringCallback)
    }

}
