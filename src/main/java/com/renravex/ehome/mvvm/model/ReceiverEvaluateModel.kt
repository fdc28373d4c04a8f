/*
 * Submits a receiver's evaluation from a work order id, an optional picture and a remark. Non-null
 * Context and Activity sit between picture and remark, and the reply goes to the StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

import java.io.File

interface ReceiverEvaluateModel {

    fun SubmitRvaluate(workOrderId:Int,
                       picurl: File?,
                       context: Context,
                       activity:Activity,
                       remark:String,
                       stringCallback: StringCallback)


}
