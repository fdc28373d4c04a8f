/*
 * Offers the same year-list and yearly-cost requests as SellFragment2ModelIpl, but without the
 * yearly information call. Each call builds its own NetControl.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.SellFragment3Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class SellFragment3ModelIpl :SellFragment3Model{
    override fun LoadYear(context: Context?, activity: Activity?, stringCallback: StringCallback) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.getYear(stringCallback)
    }

    /**
     * The year goes to getMyElectricityCost as given, with no check on its value.
     */
    override fun LoadThreeYear(
        year: Int,
        context: Context?,
        activity: Activity?,
        stringCallback: StringCallback
    ) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.getMyElectricityCost(year, stringCallback)
    }
}
