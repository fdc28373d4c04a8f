/*
 * Backs a screen that views, adds and edits an online operation record by passing each request to
 * OnlineOperationActivityModelIpl and reporting results through a registered SendDataBack. Query
 * and add responses are logged, parsed by NetControl.backJson into their bean types and delivered
 * through backQueryBean or backAddBean. Edit responses are only logged. Every failure path sends a
 * fixed prefix plus the response message to backErrorMassage. Register the listener with
 * SetSendBack before results arrive in order to receive them.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log

import com.renravex.ehome.mvvm.binding.AddOnlineOperationBean
import com.renravex.ehome.mvvm.binding.QueryOnlineOperationDetailBean
import com.renravex.ehome.mvvm.listener.OnlineOperationsActivityListener
import com.renravex.ehome.mvvm.modelIpl.OnlineOperationActivityModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

class OnlineOperationActivityVm(var context: Context, var activity: Activity
) : OnlineOperationsActivityListener {
    /**
     * Read when a callback fires, not when the request starts; while it is null, results and
     * errors are discarded.
     */
    var sendDataBack: SendDataBack? = null
    /**
     * One parser instance is shared by the success paths of both the query and the add request.
     */
    var netControl = NetControl(context, activity)
    var model = OnlineOperationActivityModelIpl(context, activity)

    override fun queryOnlineOperationDetail(contractId: String) {
        model.queryOnlineOperationDetail(contractId, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试查询运维托管返回", response?.body())
                val queryOnlineOperationDetailBean = netControl.backJson(response?.body(), QueryOnlineOperationDetailBean::class.java)
                if (sendDataBack != null){
                    sendDataBack!!.backQueryBean(queryOnlineOperationDetailBean)
                }
            }

            override fun onError(response: Response<String>?) {
                if (sendDataBack != null) {
                    // If response itself is null, the string template writes the text null after
                    // the prefix.
                    sendDataBack!!.backErrorMassage("服务器错误:${response?.message()}")
                }

            }
        })
    }

    /**
     * Takes the same five text fields and file list as editOnlineOperation and hands them to the
     * model without checking them here.
     */
    override fun addOnlineOperation(
        companyName: String,
        equipmentModel: String,
        equipmentName: String,
        equipmentQuantity: String,
        powerTransformerName: String,
        fileList: MutableList<File>
    ) {
        model.addOnlineOperation(
            companyName,
            equipmentModel,
            equipmentName,
            equipmentQuantity,
            powerTransformerName,
            fileList,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试添加运维托管返回", response?.body())
                    // The parsed bean goes to the listener as backJson returns it; no status code
                    // is checked at this point.
                    val addOnlineOperationBean = netControl.backJson(response?.body(),AddOnlineOperationBean::class.java)
                    if (sendDataBack != null){
                        sendDataBack!!.backAddBean(addOnlineOperationBean)
                    }
                }

                override fun onError(response: Response<String>?) {
                    if (sendDataBack != null) {
                        sendDataBack!!.backErrorMassage("服务器错误:${response?.message()}")
                    }

                }
            })
    }

    override fun editOnlineOperation(
        companyName: String,
        equipmentModel: String,
        equipmentName: String,
        equipmentQuantity: String,
        powerTransformerName: String,
        fileList: MutableList<File>
    ) {
        model.editOnlineOperation(
            companyName,
            equipmentModel,
            equipmentName,
            equipmentQuantity,
            powerTransformerName,
            fileList,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // Success only logs the body, because SendDataBack has no method for an edit
                    // result.
                    Log.e("测试修改运维托管返回", response?.body())
                }

                override fun onError(response: Response<String>?) {
                    if (sendDataBack != null) {
                        sendDataBack!!.backErrorMassage("服务器错误:${response?.message()}")
                    }

                }
            })

    }


    /**
     * Replaces any earlier listener. Passing null stops delivery even for responses still in
     * flight.
     */
    fun SetSendBack(sendDataBack: SendDataBack?) {
        this.sendDataBack = sendDataBack
    }

    /**
     * Each finished request triggers at most one of these methods, and none at all for a
     * successful edit.
     */
    interface SendDataBack {
        fun backQueryBean(queryOnlineOperationDetailBean: QueryOnlineOperationDetailBean)
        fun backErrorMassage(message: String)
        fun backAddBean(addOnlineOperationBean: AddOnlineOperationBean)
    }
}
