/*
 * Submits data for a work order with an optional picture and a remark. It uses exactly the
 * parameter order of ReceiverEvaluateModel.SubmitRvaluate and reports through a StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

import java.io.File

interface ReceiverToDoModel {

    fun submitData(workOrderId: Int,
                   picurl: File?,
                   context: Context,
                   activity: Activity,
                   remark: String,
                   stringCallback: StringCallback)


}
