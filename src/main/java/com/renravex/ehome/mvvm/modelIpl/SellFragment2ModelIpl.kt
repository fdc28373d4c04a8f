/*
 * Backs a fragment with three reads. Each read builds a new NetControl from a context and activity
 * that may be null, and passes the caller's StringCallback straight through. LoadThreeYear is the
 * only one that takes input.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.SellFragment2Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class SellFragment2ModelIpl : SellFragment2Model {
    override fun LoadYear(context: Context?, activity: Activity?, stringCallback: StringCallback) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.getYear(stringCallback)
    }

    /**
     * Only the single year value is passed on. No range of years is computed here, and the year is
     * not range-checked.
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

    /**
     * Takes no parameters of its own beyond the callback, and keeps nothing from earlier calls.
     */
    override fun LoadData(context: Context?, activity: Activity?, stringCallback: StringCallback) {
        val netControl:NetControl = NetControl(context, activity)
        netControl.getMyElectricityYearInformation(stringCallback)
    }
}
