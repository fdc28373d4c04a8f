/*
 * Loads electricity information and submits a bill payment. Each call goes through a fresh
 * NetControl.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.ToPayCostModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class ToPayCostModelIpl : ToPayCostModel{
    /**
     * Issues the same request as SellElectricityActivityIpl.loadData.
     */
    override fun loadData(context: Context, activity: Activity, stringCallback: StringCallback) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.getMyElectricityInformation(stringCallback)
    }

    /**
     * The money value stays a String and is passed on without parsing or validation here.
     */
    override fun submitData(
        context: Context,
        activity: Activity,
        money: String,
        stringCallback: StringCallback
    ) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.userPayElectricityBill(money,stringCallback)
    }
}
