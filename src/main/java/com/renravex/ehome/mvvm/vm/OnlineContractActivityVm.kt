/*
 * Passes the screen's online-contract requests to OnlineContractActivityModelIpl and sends the
 * results back through the SendDataBack callback. Query and add responses are parsed into their
 * beans and forwarded, while an edit response is only logged. Any error is passed on as a message
 * prefixed with 服务器错误:. SetSendBack has to be called before responses arrive, since each callback
 * is reached through a nullable reference.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log

import com.renravex.ehome.mvvm.binding.AddContractBean
import com.renravex.ehome.mvvm.binding.QueryContractDetailBean
import com.renravex.ehome.mvvm.listener.OnlineContractActivityListener
import com.renravex.ehome.mvvm.modelIpl.OnlineContractActivityModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

class OnlineContractActivityVm(var context: Context, var activity: Activity) : OnlineContractActivityListener {
    var netControl: NetControl = NetControl(context, activity)
    var model = OnlineContractActivityModelIpl(context, activity)
    /**
     * Stays null until SetSendBack is called; any result arriving before then goes nowhere.
     */
    var sendDataBack :SendDataBack?=null
    override fun queryContractDetail(onlineId: String) {
        model.queryContractDetail(onlineId,object :StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试查询在线合同返回",response?.body())
                // The parsed bean is handed to backQueryBean exactly as backJson returned it.
                val bean= netControl.backJson(response?.body(),QueryContractDetailBean::class.java)
                sendDataBack?.backQueryBean(bean)
            }

            override fun onError(response: Response<String>?) {
                // The error text is the prefix followed by the HTTP message of the failed
                // response.
                sendDataBack?.backErrorMassage("服务器错误:"+response?.message())
            }

        })
    }

    override fun addContract(contractContent: String, conTitle: String, endTime: String, startTime: String, fileList: MutableList<File>) {
        model.addContract(contractContent,conTitle,endTime,startTime,fileList,object :StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试添加在线合同返回",response?.body())
                val bean= netControl.backJson(response?.body(),AddContractBean::class.java)
                // On success only the parsed AddContractBean is forwarded; no error callback is
                // made here.
                sendDataBack?.backAddBean(bean)
            }

            override fun onError(response: Response<String>?) {
              sendDataBack?.backErrorMassage("服务器错误:"+response?.message())
            }

        })
    }

    override fun editContract(contractContent: String, endTime: String, startTime: String, fileList: MutableList<File>) {
        model.editContract(contractContent,endTime,startTime,fileList,object :StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                // A successful edit is only logged, with no callback to the screen.
                Log.e("测试修改在线合同返回",response?.body())
            }

            override fun onError(response: Response<String>?) {
                sendDataBack?.backErrorMassage("服务器错误:"+response?.message())
            }
        })
    }
    /**
     * Callback set the screen implements: one method per parsed bean type, plus one for error
     * text.
     */
    interface  SendDataBack{
        fun backQueryBean(bean:QueryContractDetailBean)
        fun backAddBean(bean: AddContractBean)
        fun backErrorMassage(ErrorMassage:String)
    }
    /**
     * Replaces any earlier receiver; passing null stops later results from being delivered.
     */
    fun SetSendBack(sendDataBack: SendDataBack?){
        this.sendDataBack=sendDataBack;
    }
}
