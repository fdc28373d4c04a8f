/*
 * Loads one page of orders from the queryNeedToPay request, passing page and size to a new
 * NetControl and the reply to the StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.MyOrderFragment2Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MyOrderFragment2ModelIpl : MyOrderFragment2Model {
    override fun loadData(page: Int, size: Int, context: Context?, activity: Activity?, stringCallback: StringCallback) {
        NetControl(context, activity).queryNeedToPay(page, size, stringCallback)
    }
}
