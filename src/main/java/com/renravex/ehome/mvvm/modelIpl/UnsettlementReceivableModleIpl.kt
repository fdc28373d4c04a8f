/*
 * Loads one page of receiver-side account details through a NetControl built for each call, under
 * UnsettledReceivableModel.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.UnsettledReceivableModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class UnsettlementReceivableModleIpl :UnsettledReceivableModel{
    override fun loadData(
        page: Int,
        size: Int,
        context: Context?,
        activity: Activity?,
        stringCallback: StringCallback
    ) {
        val netControl = NetControl(context, activity)
        // This mirrors UnsettlementPaymentModleIpl. Page and size are passed through without
        // checks.
        netControl.queryReceiverIdAccountDetail(page, size, stringCallback)
    }
}
