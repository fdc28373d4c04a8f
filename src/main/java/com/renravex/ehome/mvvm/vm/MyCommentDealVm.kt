/*
 * Fetches the detail of one user evaluation through the model and relays the result to a single
 * SendDataBack receiver. queryUserEvaluateDetail gives the model an OkGo StringCallback. On an
 * HTTP 200 success, NetControl.backJson parses the body into MyCommentDealBean, which goes to
 * backQueryBean. Every other outcome sends a message to backErrorMassage. The receiver must be set
 * through SetSendBack before the response arrives, or the outcome is dropped without notice.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context

import com.renravex.ehome.bean.MyCommentDealBean
import com.renravex.ehome.mvvm.listener.MyCommentDealListener
import com.renravex.ehome.mvvm.modelIpl.MyCommentDealModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class MyCommentDealVm(context: Context, activity: Activity) : MyCommentDealListener {
    var sendDataBack: SendDataBack? = null
    var context = context
    var activity = activity
    var netControl: NetControl = NetControl(context, activity)
    var model: MyCommentDealModelIpl = MyCommentDealModelIpl(context, activity)
    override fun queryUserEvaluateDetail(userEvaluateId: String) {
       model.queryUserEvaluateDetail(userEvaluateId,object : StringCallback() {
           override fun onSuccess(response: Response<String>?) {
               // A success callback can still carry a null response or a non-200 code, and both
               // take the error path below.
               if (null != response && response.code()==200) {
                   val bean=netControl.backJson(response.body(),MyCommentDealBean::class.java)
                   if (null != sendDataBack) sendDataBack!!.backQueryBean(bean)
               }else{
                   if (null != sendDataBack){
                       // The fallback text is used when the response is null or its message is
                       // null.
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

    /**
     * Passing null stops delivery, and callbacks that finish later are ignored.
     */
    fun SetSendBack(sendDataBack: SendDataBack?) {
        this.sendDataBack = sendDataBack
    }

    interface SendDataBack {
        fun backQueryBean(myCommentDealBean: MyCommentDealBean)
        fun backErrorMassage(msg: String)
    }
}
