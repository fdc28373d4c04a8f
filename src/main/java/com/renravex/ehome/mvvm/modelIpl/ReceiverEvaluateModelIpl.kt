/*
 * Submits an evaluation of a work order, with an optional picture and a remark, through a new
 * NetControl for each call.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.ReceiverEvaluateModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class ReceiverEvaluateModelIpl: ReceiverEvaluateModel {
    override fun SubmitRvaluate(
        workOrderId: Int,
        picurl: File?,
        context: Context,
        activity: Activity,
        remark: String,
        stringCallback: StringCallback
    ) {
        val netControl = NetControl(context, activity)
        // Here picurl goes before remark, which is the reverse of ReceiveToDoModelIpl. A null
        // picurl is passed on as it is.
        netControl.receiverEvaluateWorkOrder(workOrderId,picurl,remark,stringCallback)
    }
}
