/*
 * Submits a work order evaluation with four integer scores, an optional picture and a remark, and
 * reports the response through a StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

import java.io.File

interface EvaluateModel {

    /**
     * Takes the same fields as EvaluateModelListener.upData, but context and activity sit between
     * picurl and remark, so positional calls must follow this order.
     */
    fun SubmitRvaluate(workOrderId:Int,
                       ability:Int,
                       attitude:Int,
                       efficiency:Int,
                       quality:Int,
                       picurl: File?,
                       context: Context,
                       activity:Activity,
                       remark:String,
                       stringCallback: StringCallback)


}
