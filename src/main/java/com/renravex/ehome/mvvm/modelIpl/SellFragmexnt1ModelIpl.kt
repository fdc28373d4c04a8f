/*
 * Loads payment years and one month's electricity data for a fragment. Each call uses its own
 * NetControl.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.SellFragment1Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class SellFragmexnt1ModelIpl : SellFragment1Model {
    override fun loadYearData(context: Context?, activity: Activity?, stringCallback: StringCallback) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.getPaymentYear(stringCallback)
    }

    /**
     * Year and month are forwarded as plain Ints, with no conversion or range check here.
     */
    override fun loadMonthData(
        context: Context?,
        activity: Activity?,
        year: Int,
        month: Int,
        stringCallback: StringCallback
    ) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.getMyElectricityMonthInformation(year, month, stringCallback)
    }
}
