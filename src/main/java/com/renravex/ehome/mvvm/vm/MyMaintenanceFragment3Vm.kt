/*
 * Submits an accident record with a title, content and files through the model, then reports to
 * one SendDataBack receiver. On success the body is logged and parsed into AddAccidentRecordBean.
 * Unlike the other submit flows, a null parse result is turned into an error message that carries
 * the raw body. onError reports the response message instead. Both messages use an ASCII colon
 * after the prefix, and a receiver must be registered through SetSendBack beforehand.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log

import com.renravex.ehome.mvvm.binding.AddAccidentRecordBean
import com.renravex.ehome.mvvm.listener.MyMaintenanceFragment3Listener
import com.renravex.ehome.mvvm.modelIpl.MyMaintenanceFragment3ModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

/**
 * sendDataBack为数据回调方法
 */
class MyMaintenanceFragment3Vm(context: Context, activity: Activity) : MyMaintenanceFragment3Listener {
    var sendDataBack: SendDataBack? = null
    var context = context
    var activity = activity
    var netControl: NetControl = NetControl(context, activity)
    var model: MyMaintenanceFragment3ModelIpl = MyMaintenanceFragment3ModelIpl(context, activity)
    override fun submitData(title: String, content: String, files: MutableList<File>) {
        // The interface method submitData forwards to the model method spelled sumbitData.
        model.sumbitData(title, content, files, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试提交返回",response?.body())
                // Parsing runs even when no receiver is set, so the work happens even if the
                // result is then dropped.
                val bean = netControl.backJson(response?.body(), AddAccidentRecordBean::class.java)
                // A null result from backJson is passed to the receiver as an error message
                // instead of a bean, but only when a receiver is set.
                if (null != sendDataBack) {
                    if (bean != null) sendDataBack!!.backBean(bean)
                    else sendDataBack!!.backErrorMassage("服务器错误:${response?.body().toString()}")
                }
            }

            override fun onError(response: Response<String>?) {
                if (null != sendDataBack) {
                    // Transport failures report message(), while parse failures above report the
                    // body, so the two error texts differ in source.
                    sendDataBack!!.backErrorMassage("服务器错误:${response?.message().toString()}")
                }
            }
        })
    }

    /**
     * Replacing the receiver while a submit is in flight redirects its result to the new one,
     * because the callback reads the field when the response arrives.
     */
    fun SetSendBack(sendDataBack: SendDataBack?) {
        this.sendDataBack = sendDataBack
    }

    interface SendDataBack {
        fun backBean(addAccidentRecordBean: AddAccidentRecordBean)
        fun backErrorMassage(msg: String)
    }
}
