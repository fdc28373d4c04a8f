/*
 * Requests one page of evaluations made by the publisher and hands the parsed MyCommentBean or an
 * error text to one SendDataBack receiver. The model runs the request. Its StringCallback accepts
 * only a non-null HTTP 200 response for parsing through NetControl.backJson. Any other success
 * response, and every onError, becomes a message. A receiver must be set with SetSendBack first,
 * because results with no receiver are discarded.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context

import com.renravex.ehome.bean.MyCommentBean
import com.renravex.ehome.mvvm.listener.MyCommentListener
import com.renravex.ehome.mvvm.modelIpl.MyCommentModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class MyCommentVm(context: Context, activity: Activity) : MyCommentListener {
    var sendDataBack: SendDataBack? = null
    var context = context
    var activity = activity
    var netControl: NetControl = NetControl(context, activity)
    var model: MyCommentModelIpl = MyCommentModelIpl(context, activity)

    /**
     * current and pageSize go to the model unchanged as strings, and no paging math is done here.
     */
    override fun queryPublisherIdEvaluateList(current:String,pageSize:String) {
     model.queryPublisherIdEvaluateList(current,pageSize,object :StringCallback(){
         override fun onSuccess(response: Response<String>?) {
             if (null != response && response.code()==200) {
                 val bean=netControl.backJson(response.body(),MyCommentBean::class.java)
                 if (null != sendDataBack) sendDataBack!!.backQueryBean(bean)
             }else{
                 if (null != sendDataBack){
                     // The fixed fallback covers a missing response or message, so the receiver
                     // always gets a string.
                     sendDataBack!!.backErrorMassage(response?.message() ?: "获取数据失败")
                 }
             }
         }

         override fun onError(response: Response<String>?) {
             if (null != sendDataBack){
                 sendDataBack!!.backErrorMassage(response?.message() ?: "获取数据失败")
             }
         }
     })
    }

    fun SetSendBack(sendDataBack: SendDataBack?) {
        this.sendDataBack = sendDataBack
    }

    interface SendDataBack {
        fun backQueryBean(myCommentBean: MyCommentBean)
        fun backErrorMassage(msg: String)
    }
}
