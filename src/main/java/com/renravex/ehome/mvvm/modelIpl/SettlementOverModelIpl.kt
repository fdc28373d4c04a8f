/*
 * Fetches one page of settled work orders using a NetControl created for each call.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.SettlementToDoOverModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class SettlementOverModelIpl :SettlementToDoOverModel{
    override fun loadData(
        page: Int,
        size: Int,
        context: Context?,
        activity: Activity?,
        stringCallback: StringCallback
    ) {
        val netControl = NetControl(context, activity)
        // Page and size pass through unchecked, so paging behaviour is whatever
        // queryMySettledWorkOrder does with them.
        netControl.queryMySettledWorkOrder(page, size, stringCallback)
    }
}
