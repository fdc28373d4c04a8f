/*
 * Closes the work order shown on the detail screen when clicked, taking its id from the first
 * mapList entry of orderBean.
 */
package com.renravex.ehome.activity

import android.util.Log
import android.view.View
import com.renravex.ehome.bean.OrderDetBean
import com.renravex.ehome.mvvm.binding.CloseWorkOrderBean
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class CloseOrderClickListener(private val activity: IndexDetActivity, private val orderBean: OrderDetBean?): View.OnClickListener {
    override fun onClick(view: View?) {
        val netControl = NetControl(activity, activity)
        // A null anywhere in the id chain makes !! throw, and an empty mapList throws on get(0),
        // so no request is sent in either case.
        netControl.closeWorkOrder(orderBean?.data?.mapList?.get(0)?.workOrder?.id!!, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试取消订单", response?.body())
                // A body that does not parse ends here; only code 200 shows a toast, and other
                // codes show nothing.
                val bean = activity.netControl?.backJson(response?.body(), CloseWorkOrderBean::class.java) ?: return
                if (bean.code==200){
                    activity.ShowToast("订单已关闭", 4)
                }
            }
        })
    }

}
