/*
 * Sends a rating for one work order: four integer scores, a picture file that may be null and a
 * remark go to a new NetControl, and the reply reaches the StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.EvaluateModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class EvaluateModelIpl : EvaluateModel {
    override fun SubmitRvaluate(workOrderId: Int, ability: Int, attitude: Int, efficiency: Int, quality: Int, picurl: File?, context: Context, activity: Activity, remark: String, stringCallback: StringCallback) {
        NetControl(context,activity).publisherEvaluateWorkOrder(workOrderId,ability,attitude,efficiency,quality,picurl,remark,stringCallback)
    }
}
