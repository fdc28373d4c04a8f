/*
 * Loads one page of orders from the queryMyWorkOrder request, passing page and size to a new
 * NetControl and the reply to the StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.MyOrderFragment3Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MyOrderFragment3ModelIpl : MyOrderFragment3Model {
    override fun loadData(page: Int, size: Int, context: Context?, activity: Activity?, stringCallback: StringCallback) {
        NetControl(context, activity).queryMyWorkOrder(page, size, stringCallback)
    }
}
