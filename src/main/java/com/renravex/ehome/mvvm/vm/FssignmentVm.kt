/*
 * Connects the shift-handover screens to FssignmentModelIpl. Each request method forwards its
 * arguments with a StringCallback and passes the outcome to the registered SendDataBack. The
 * handover list is passed on as the raw body string. Taking a shift and loading the user's own
 * handovers are first parsed into beans with the shared NetControl. If no listener has been set
 * through SetSendBack, the safe calls skip delivery and the reply is dropped.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log

import com.renravex.ehome.mvvm.binding.AddReceiveShiftBean
import com.renravex.ehome.mvvm.binding.MyNextReceiveShiftBean
import com.renravex.ehome.mvvm.listener.FssignmentListener
import com.renravex.ehome.mvvm.modelIpl.FssignmentModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * 转班
 */
class FssignmentVm (var context: Context,var activity: Activity):FssignmentListener{
    /**
     * One NetControl, built from the constructor's context and activity, is reused for every parse
     * in this class.
     */
    var netControl: NetControl= NetControl(context, activity)//网络拦截器
    var model:FssignmentModelIpl = FssignmentModelIpl(context, activity) //请求模型

    var sendDataBack:SendDataBack? = null //返回数据

    //返回数据监听
    interface  SendDataBack{
        /**
         * Receives the list reply body as an unparsed string, which may be null.
         */
        fun  backBean(response: String?)
        fun backAddBean(bean: AddReceiveShiftBean)
        /**
         * Error text from getData and addReceiveShift is prefixed with the server-error label,
         * while myNextReceiveShift passes on the bare message.
         */
        fun backErrorMassage(message: String?)
        fun backMyBean(bean: MyNextReceiveShiftBean)
    }

    /**
     * Replaces any earlier listener; passing null detaches it.
     */
    fun SetSendBack(sendDataBack: SendDataBack?){
        this.sendDataBack = sendDataBack
    }

    //获取交接班列表
    override fun getData(page: String, size: String) {
        model.getData(page, size, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                //返回正常数据
                sendDataBack?.backBean(response?.body())
            }
            override fun onError(response: Response<String>?) {
                //返回错误数据
                sendDataBack?.backErrorMassage("服务器错误" + response?.message())
            }
        })
    }

    //接班
    override fun addReceiveShift(omsdId: String) {
        model.addReceiveShift(omsdId, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // The bean is handed on whatever its code, so judging success is up to the
                // listener.
                val bean = netControl.backJson(response?.body(),
                    AddReceiveShiftBean::class.java)
                sendDataBack?.backAddBean(bean)
                Log.e("测试接班",response?.body())
            }
            override fun onError(response: Response<String>?) {
                //返回错误数据
                sendDataBack?.backErrorMassage("服务器错误" + response?.message())
            }
        })
    }

    //我的交接班
    override fun myNextReceiveShift(page: String, size: String) {
        model.myNextReceiveShift(page, size, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试我的交接班",response?.body())
                // Parsing happens before delivery, so the listener receives a bean rather than
                // text.
                val bean = netControl.backJson(response?.body(), MyNextReceiveShiftBean::class.java)
                //返回正常数据
                sendDataBack?.backMyBean(bean)
            }

            override fun onError(response: Response<String>?) {
                //返回错误数据
                sendDataBack?.backErrorMassage( response?.message())
            }
        })

    }

}
