/*
 * Re-sends the grab request for activity.Bean.id on click and reports the server's answer with a
 * toast.
 */
package com.renravex.ehome.activity

import android.view.View
import com.renravex.ehome.bean.SendBillBean
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class GrabOrderRetryClickListener(private val activity: IndexDetActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.netControl.grabWorkOrder_2(activity.Bean.id.toString(), object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val netControl = NetControl(activity, activity)
                // If the body does not parse, the click ends with no toast at all.
                val bean = netControl.backJson(response!!.body(), SendBillBean::class.java) ?: return
                if (bean.code==200){
                    activity.ShowToast("抢单成功", 0)
                }else{
                    // Non-200 replies show the server's own msg text, with mode 1 rather than the
                    // success mode 0.
                    val msg = bean.msg
                    activity.ShowToast(msg, 1)
                }

            }
        })
    }
}
