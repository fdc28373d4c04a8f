/*
 * Handles the end of a work order. One request fetches the evaluation report for a work order and
 * receiver, and the other confirms the order as complete. Both build a new NetControl per call and
 * report through the StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.LookOrderEndReportModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class LookOrderEndReportModelIpl : LookOrderEndReportModel {
    override fun lookReport(context: Context, activity: Activity, workOrderId: Int, receiverId: String, stringCallback: StringCallback) {
        NetControl(context,activity).checkEvaluatePic(workOrderId,receiverId,stringCallback)
    }

    override fun submitRught(context: Context, activity: Activity, workOrderId: Int, stringCallback: StringCallback) {
        NetControl(context,activity).confirmCompletionWorkOrder(workOrderId,stringCallback)
    }
}
