/*
 * Implements MyOrderFragment1Model, so it fits wherever that interface is expected, but sends the
 * publisher load to the to-be-started query and the receiver load to queryMyReceiver. Each call
 * builds a new NetControl.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.MyOrderFragment1Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MyOrderFragment4ModelIpl : MyOrderFragment1Model {
    override fun loadPublisherData(page:Int,size:Int,context: Context?, activity: Activity?,stringCallback:StringCallback) {
        NetControl(context,activity).queryPublisherToBeStarted(page,size,stringCallback)
    }

    override fun loadReceiverData(page:Int,size:Int,context: Context?, activity: Activity?,stringCallback:StringCallback) {
        NetControl(context,activity).queryMyReceiver(page,size,stringCallback)
    }
}
