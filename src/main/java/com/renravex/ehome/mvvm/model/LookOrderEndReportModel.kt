/*
 * Requests the end report for a work order and receiver, and sends a second request keyed only by
 * the work order id. Both answer through a StringCallback, with non-null Context and Activity.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface LookOrderEndReportModel {

    fun lookReport(context: Context,
                   activity: Activity,
                   workOrderId: Int,
                   receiverId: String,
                   stringCallback: StringCallback)

    fun submitRught(context: Context,
                   activity: Activity,
                    workOrderId: Int,
                   stringCallback: StringCallback)


}
