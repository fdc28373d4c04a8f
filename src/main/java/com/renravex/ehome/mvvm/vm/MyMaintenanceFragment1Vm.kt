/*
 * Runs two shift-handover calls and reports each result through one SendDataBack receiver.
 * myNextReceiveShift lists handover records through the model. addNextShift uploads a handover
 * with files straight through NetControl, not through the model. Neither success path checks the
 * status code. Whatever body arrives is parsed and delivered, while onError sends a prefixed
 * server-error text. Results go to separate receiver methods, so one receiver set with SetSendBack
 * must handle all three.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log

import com.renravex.ehome.mvvm.binding.AddNextShiftBean
import com.renravex.ehome.mvvm.binding.MyNextReceiveShiftBean
import com.renravex.ehome.mvvm.listener.MyMaintenanceFragment1Listener
import com.renravex.ehome.mvvm.modelIpl.MyMaintenanceFragment1ModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

/**
 * sendDataBack为数据回调方法
 */
class MyMaintenanceFragment1Vm(context: Context, activity: Activity) : MyMaintenanceFragment1Listener {
    var sendDataBack: SendDataBack? = null
    var context = context
    var activity = activity
    var netControl: NetControl = NetControl(context, activity)
    var model: MyMaintenanceFragment1ModelIpl = MyMaintenanceFragment1ModelIpl(context, activity)

    override fun myNextReceiveShift(page: String, size: String) {
        model.myNextReceiveShift(page, size, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // A null response passes a null body to backJson, and what comes back is delivered
                // as is.
                val bean = netControl.backJson(response?.body(), MyNextReceiveShiftBean::class.java)
                if (null != sendDataBack) sendDataBack!!.backMyBean(bean)
            }

            override fun onError(response: Response<String>?) {
                if (null != sendDataBack) {
                    // message() on a null response becomes the text "null" through toString(), so
                    // the error string is never empty of content.
                    sendDataBack!!.backErrorMassage("服务器错误：${response?.message().toString()}")
                }
            }
        })
    }

    override fun addNextShift(nextWorkContent: String, currentContent: String, omsdId: String, files: MutableList<File>) {
        // This upload skips the model and calls NetControl directly, with the same callback shape
        // as the list request.
        netControl.addNextShift(nextWorkContent, currentContent, omsdId, files, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // The raw body is logged at error level before parsing, for inspection in logcat.
                Log.e("测试交班返回", response?.body())
                val addNextShiftBean = netControl.backJson(response?.body(), AddNextShiftBean::class.java)
                if (null != sendDataBack) sendDataBack!!.backsumbitBean(addNextShiftBean)
            }

            override fun onError(response: Response<String>?) {
                if (null != sendDataBack) {
                    sendDataBack!!.backErrorMassage("服务器错误：${response?.message().toString()}")
                }
            }
        })
    }

    fun SetSendBack(sendDataBack: SendDataBack?) {
        this.sendDataBack = sendDataBack
    }

    /**
     * An implementer must provide all three methods, even if it only uses one of the two requests.
     */
    interface SendDataBack {
        fun backMyBean(myNextReceiveShiftBean: MyNextReceiveShiftBean)
        fun backErrorMassage(msg: String)
        fun backsumbitBean(addNextShiftBean: AddNextShiftBean)

    }
}
