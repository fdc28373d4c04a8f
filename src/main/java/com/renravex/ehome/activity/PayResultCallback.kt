/*
 * Handles the reply to a payment-status query for the detail screen, and every outcome dismisses
 * the activity's zLoadingDialog. A 200 reply whose data contains "su" shows a success toast and,
 * one second later, opens MyOrderActivity with fragment "1". A null bean, another code, other data
 * or a network error shows a failure toast instead.
 */
package com.renravex.ehome.activity

import android.os.Handler
import android.widget.Toast
import com.renravex.ehome.bean.QueryUserWXCStatusBean
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.jetbrains.anko.startActivity

class PayResultCallback(private val activity: IndexDetActivity): StringCallback() {
    override fun onSuccess(response: Response<String>) {
        // If backJson returns null, the nullable cast keeps it null, and the check below reports
        // failure.
        val bean = activity.netControl.backJson(response.body(), QueryUserWXCStatusBean::class.java) as QueryUserWXCStatusBean?
        if (bean == null || bean.code!=200){
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show()
            activity.zLoadingDialog!!.dismiss()
            return
        }

        val data = bean.data
        // Success is recognised by data containing "su". Any other data is reported as a failure.
        if (data!!.contains("su")) {
            activity.zLoadingDialog!!.dismiss()
            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
            activity.zLoadingDialog!!.dismiss()
            Handler().postDelayed({
                activity.startActivity<MyOrderActivity>("fragment" to "1")
            },1000)

        } else {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show()
            activity.zLoadingDialog!!.dismiss()
        }
    }

    override fun onError(response: Response<String>) {
        super.onError(response)
        // The error toast shows the response's own message rather than a fixed text.
        Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show()
        activity.zLoadingDialog!!.dismiss()
    }
}
