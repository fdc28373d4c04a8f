/*
 * Submits an inspection record, given as a time, content, equipment and attached files, through
 * the model and reports the parsed AddInspectionBean or an error text to one SendDataBack
 * receiver. The success path logs the raw body and parses it without looking at the status code.
 * onError sends a server-error message built from the response message. SetSendBack must be called
 * before submitting for the outcome to reach anyone.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log

import com.renravex.ehome.mvvm.binding.AddInspectionBean
import com.renravex.ehome.mvvm.listener.MyMaintenanceFragment2Listener
import com.renravex.ehome.mvvm.modelIpl.MyMaintenanceFragment2ModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

/**
 * sendDataBack为数据回调方法
 */
class MyMaintenanceFragment2Vm(context: Context, activity: Activity) : MyMaintenanceFragment2Listener {
    var sendDataBack: SendDataBack? = null
    var context = context
    var activity = activity
    var netControl: NetControl = NetControl(context, activity)
    var model: MyMaintenanceFragment2ModelIpl = MyMaintenanceFragment2ModelIpl(context, activity)
    /**
     * All arguments, including the file list, are forwarded unchanged to the model, which builds
     * the request.
     */
    override fun addInspection(insTime: String, inspectionContent: String, inspectionEquipment: String, files: MutableList<File>) {
        model.addInspection(insTime, inspectionContent, inspectionEquipment, files, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // The body is logged before parsing so a failed parse can be matched against the
                // raw reply.
                Log.e("运维返回",response?.body())
                val bean = netControl.backJson(response?.body(), AddInspectionBean::class.java)
                if (null != sendDataBack) sendDataBack!!.backMyBean(bean)
            }

            override fun onError(response: Response<String>?) {
                if (null != sendDataBack) {
                    // A null response gives the text "null" after the prefix rather than skipping
                    // the callback.
                    sendDataBack!!.backErrorMassage("服务器错误：${response?.message().toString()}")
                }
            }
        })
    }

    fun SetSendBack(sendDataBack: SendDataBack?) {
        this.sendDataBack = sendDataBack
    }

    interface SendDataBack {
        fun backMyBean(addInspectionBean: AddInspectionBean)
        fun backErrorMassage(msg: String)
    }
}
