/*
 * Loads one page of work orders for either role. loadPublisherData runs the publisher-side query
 * and loadReceiverData the receiver-side one, each through a new NetControl that reports to the
 * StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.MyOrderFragment1Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MyOrderFragment1ModelIpl : MyOrderFragment1Model {

    override fun loadPublisherData(page:Int,size:Int,context: Context?, activity: Activity?,stringCallback:StringCallback) {
        NetControl(context,activity).queryAllPublisher(page,size,stringCallback)
    }

    override fun loadReceiverData(page:Int,size:Int,context: Context?, activity: Activity?,stringCallback:StringCallback) {
        NetControl(context,activity).queryAllReceiver(page,size,stringCallback)
    }
}
