/*
 * Loads payment data and submits an amount. The amount stays a String, and both replies go through
 * a StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface ToPayCostModel {

    fun loadData(context: Context,activity: Activity,stringCallback: StringCallback)

    fun submitData(context: Context,activity: Activity,money: String,stringCallback: StringCallback)

}
