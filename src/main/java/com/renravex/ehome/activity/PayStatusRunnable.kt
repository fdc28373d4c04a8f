/*
 * Runnable that asks the server for the payment status of the current work order, keyed by
 * applyBean's orderNo and Bean.id. Both success and error close zLoadingDialog when it exists,
 * then show a toast in mode 2. The success text appears only for code 200; every other outcome
 * shows the same second message.
 */
package com.renravex.ehome.activity

import android.util.Log
import com.renravex.ehome.bean.QueryUserPayStatusBean
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class PayStatusRunnable(private val activity: IndexDetActivity): Runnable {
    override fun run() {
        activity.netControl.queryUserPayStatusByWorkOrder(activity.applyBean.data.orderNo, activity.Bean.id.toString(), object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                Log.e("测试结果", response.body())

                if (activity.zLoadingDialog!=null){
                    activity.zLoadingDialog!!.dismiss()
                }

                val bean = activity.netControl.backJson(response.body(), QueryUserPayStatusBean::class.java)
                // The safe cast means a null or unexpected bean compares as not 200, so it falls
                // through to the second message.
                if ((bean as? QueryUserPayStatusBean)?.code==200){
                    activity.ShowToast("支付成功", 2)
                }else{
                    activity.ShowToast("订单支付结果待确认\n", 2)
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                if (activity.zLoadingDialog!=null){
                    activity.zLoadingDialog!!.dismiss()
                }
                activity.ShowToast("订单支付结果待确认\n", 2)
            }
        })
    }
}
