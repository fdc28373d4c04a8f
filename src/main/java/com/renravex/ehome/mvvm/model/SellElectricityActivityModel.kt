/*
 * Two loads with no parameters beyond non-null Context and Activity, each answering through its
 * own StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface SellElectricityActivityModel {

    fun loadData(context: Context,activity: Activity,stringCallback: StringCallback)


    fun loadHasAccountData(context: Context,activity: Activity,stringCallback: StringCallback)



}
