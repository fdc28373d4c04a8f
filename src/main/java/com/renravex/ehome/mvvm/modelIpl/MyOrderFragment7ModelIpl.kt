package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.MyOrderFragment7Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MyOrderFragment7ModelIpl: MyOrderFragment7Model {
    override fun loadPublisherData(page:Int,size:Int,context: Context?, activity: Activity?,stringCallback:StringCallback) {
        // The publisher slot calls the ByPublisherId query and the receiver slot calls
        // queryNoEvaluate; both take the same page and size.
        NetControl(context,activity).queryNoEvaluateByPublisherId(page,size,stringCallback)
    }

    override fun loadReceiverData(page:Int,size:Int,context: Context?, activity: Activity?,stringCallback:StringCallback) {
        // Callers choose between the two loaders by role; each one sends a single request.
        NetControl(context,activity).queryNoEvaluate(page,size,stringCallback)
    }
}
