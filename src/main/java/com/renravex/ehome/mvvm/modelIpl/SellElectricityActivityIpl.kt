/*
 * Serves two separate account reads for an activity. Each method builds its own NetControl and
 * forwards only the callback, so no state is shared between the calls.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.SellElectricityActivityModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class SellElectricityActivityIpl : SellElectricityActivityModel {
    override fun loadData(context: Context, activity: Activity, stringCallback: StringCallback) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.getMyElectricityInformation(stringCallback)
    }

    /**
     * This is independent of loadData. Neither method depends on the other, so they may be called
     * in either order.
     */
    override fun loadHasAccountData(context: Context, activity: Activity, stringCallback: StringCallback) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.queryIsbindingMyElectricity(stringCallback)
    }
}
