/*
 * Submits a work order statement, with a remark and an optional picture, through a NetControl
 * created for each call.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.ReceiverToDoModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class ReceiveToDoModelIpl : ReceiverToDoModel {
    override fun submitData(
        workOrderId: Int,
        picurl: File?,
        context: Context,
        activity: Activity,
        remark: String,
        stringCallback: StringCallback
    ) {
        val netControl = NetControl(context, activity)
        // The order changes here: remark goes before picurl, the reverse of this method's own
        // parameters. The nullable picurl is passed on unchanged.
        netControl.StatementWorkOrder(workOrderId,remark,picurl, stringCallback)
    }
}
