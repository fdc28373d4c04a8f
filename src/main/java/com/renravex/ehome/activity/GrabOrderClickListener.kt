package com.renravex.ehome.activity

import android.view.View
import com.renravex.ehome.bean.SendBillBean
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class GrabOrderClickListener(private val activity: IndexDetActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        // Grabs the order with activity.Bean.id. Code 200 shows a toast with mode 0. Any other
        // code shows the server msg with mode 1.
        activity.netControl.grabWorkOrder_2(activity.Bean.id.toString(), object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val netControl = NetControl(activity, activity)
                val bean = netControl.backJson(response!!.body(), SendBillBean::class.java)
                if (bean!=null&&bean.code==200){
                    activity.ShowToast("抢单成功", 0)
                }else{
                    val msg = bean?.msg ?: "抢单失败"
                    activity.ShowToast(msg, 1)
                }

            }
        })
    }

}
