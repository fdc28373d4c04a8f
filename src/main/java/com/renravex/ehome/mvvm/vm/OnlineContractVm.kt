/*
 * Forwards a paged contract query to OnlineContractModelIpl and hands the raw response text, or an
 * error message, to whichever SendDataBack was registered through SetSendBack. The listener is
 * read only when the response arrives, so it may be set after the request starts. If it is null at
 * that moment, the result is dropped.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.listener.OnlineContractListener
import com.renravex.ehome.mvvm.modelIpl.OnlineContractModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class OnlineContractVm(var context: Context, var activity: Activity) : OnlineContractListener {
    var netControl = NetControl(context, activity)
    var sendDataBack: SendDataBack? = null
    var model =
        OnlineContractModelIpl(context, activity)


    /**
     * page and size pass through unchanged as strings. The body reaches backBean unparsed, so
     * reading it is up to the receiver.
     */
    override fun queryContractByUnitId(page: String, size: String) {
        model.queryContractByUnitId(page, size, object : StringCallback() {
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
