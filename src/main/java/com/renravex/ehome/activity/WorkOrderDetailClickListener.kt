/*
 * Fetches the work order for activity.Bean.id, stores the paymentId of its first mapList entry in
 * activity.payOrderNum, and then calls selectPayMethod.
 */
package com.renravex.ehome.activity

import android.view.View
import com.renravex.ehome.bean.WorkOrderDetailByIdBean
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.jetbrains.anko.alert

class WorkOrderDetailClickListener(private val activity: IndexDetActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.netControl.WorkOrderDetailById(activity.Bean.id.toString(), object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response == null) return
                // Only HTTP status 200 is handled; any other status that reaches onSuccess does
                // nothing.
                if (response.code() == 200) {
                    val bean = activity.netControl.backJson(response
                        .body(), WorkOrderDetailByIdBean::class.java) as WorkOrderDetailByIdBean
                    if (bean.code != 200) {
                        // A non-200 code in the body shows the HTTP response message, not the
                        // bean's msg, and stops.
                        activity.alert(response.message()).show()
                        return
                    }
                    val orderBean = bean.data.mapList[0]
                    // payOrderNum is assigned before selectPayMethod runs, so it already holds
                    // this order's paymentId when that call starts.
                    activity.payOrderNum = orderBean.paymentId
                    activity.selectPayMethod()

                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                activity.alert(response!!.message()).show()
            }
        })
    }
}
