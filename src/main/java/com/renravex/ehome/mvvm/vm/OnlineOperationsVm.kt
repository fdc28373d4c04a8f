/*
 * Lists online operation records page by page through the same OnlineContractListener contract
 * used for contracts, but calls queryOnlineOperationByUnitId on OnlineOperationsModelIpl. Raw
 * response text goes to backBean and failures go to backErrorMassage. Each is delivered only if a
 * SendDataBack has been set through SetSendBack by the time the response arrives.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.listener.OnlineContractListener
import com.renravex.ehome.mvvm.modelIpl.OnlineOperationsModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class OnlineOperationsVm(var context: Context, var activity: Activity) : OnlineContractListener {
    var netControl = NetControl(context, activity)
    var sendDataBack: SendDataBack? = null
    var model = OnlineOperationsModelIpl(context, activity)


    /**
     * The interface name queryContractByUnitId is kept, while the request actually sent is the
     * online operation query.
     */
    override fun queryContractByUnitId(page: String, size: String) {
        model.queryOnlineOperationByUnitId(page, size, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (sendDataBack != null) {
                    sendDataBack!!.backBean(response?.body()!!)

                }
            }

            override fun onError(response: Response<String>?) {
                if (sendDataBack != null) {
                    sendDataBack!!.backErrorMassage("服务器错误：${response?.message()}")
                }
            }
        })
    }

    fun SetSendBack(sendDataBack: SendDataBack?) {
        this.sendDataBack = sendDataBack
    }

    interface SendDataBack {
        fun backErrorMassage(message: String)
        fun backBean(responseBody: String)
    }
}
