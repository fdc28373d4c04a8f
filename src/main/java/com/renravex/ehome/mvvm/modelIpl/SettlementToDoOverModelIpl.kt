/*
 * Fetches one page of work orders awaiting settlement through a new NetControl on each call.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.SettlementToDoOverModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class SettlementToDoOverModelIpl :SettlementToDoOverModel{
    override fun loadData(
        page: Int,
        size: Int,
        context: Context?,
        activity: Activity?,
        stringCallback: StringCallback
    ) {
        val netControl = NetControl(context, activity)
        // Implements the same interface as SettlementOverModelIpl. Only the NetControl method
        // differs, so either class can stand behind SettlementToDoOverModel.
        netControl.queryMyToBeSettleWorkOrder(page, size, stringCallback)
    }

}
