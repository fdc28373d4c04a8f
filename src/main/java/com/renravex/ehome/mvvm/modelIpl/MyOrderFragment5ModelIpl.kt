/*
 * Reuses the MyOrderFragment1Model contract for to-be-completed orders. The publisher side queries
 * by publisher id and the receiver side queries the user's own orders, each paged by page and size
 * through a new NetControl.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.MyOrderFragment1Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MyOrderFragment5ModelIpl : MyOrderFragment1Model {
    override fun loadPublisherData(page:Int,size:Int,context: Context?, activity: Activity?,stringCallback:StringCallback) {
        NetControl(context,activity).queryMyToBeCompletedWorkOrderByPublisherId(page,size,stringCallback)
    }

    override fun loadReceiverData(page:Int,size:Int,context: Context?, activity: Activity?,stringCallback:StringCallback) {
        NetControl(context,activity).queryMyToBeCompletedWorkOrder(page,size,stringCallback)
    }
}
