/*
 * Confirm and cancel handler for a balance-payment dialog. Confirming shows a loading image and
 * calls userMoneyPay with payId and typeMoney. A 200 reply shows an alert and, two seconds later,
 * opens MyOrderActivity with fragment "1". Another code shows the server msg through ShowToast1,
 * while a network error or a cancel shows a failure toast with mode 100.
 */
package com.renravex.ehome.activity

import android.os.Handler
import android.util.Log
import android.view.View
import com.renravex.ehome.bean.UserMoneyPayBean
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class ShowToastBalanceClickListener(val activity:IndexDetActivity,val payId:String,val typeMoney:String):MyDialog.DialogButtonClick{
    override fun cilckComfirmButton(view: View) {
        activity.showZLoadingImage("正在支付...")
        activity.netControl.userMoneyPay(payId, typeMoney,object :StringCallback(){
            override fun onSuccess(response: Response<String>) {
                Log.e("测试支付结果",response.body())
                // The loading dialog is closed before parsing, so it is gone whatever the reply
                // holds; a null bean then shows nothing.
                activity.zLoadingDialog!!.dismiss()
                val bean = activity.netControl.backJson(response.body(), UserMoneyPayBean::class.java) as UserMoneyPayBean?
                if(bean!=null){
                    if(bean.code==200){
                        activity.alert("支付成功").show()
                        Handler().postDelayed(Runnable {
                            activity.startActivity<MyOrderActivity>("fragment" to "1")
                        },2000)
                    }else{
                        activity.ShowToast1("${bean.msg}".trimIndent(), 1)
                    }
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                activity.zLoadingDialog?.dismiss()
                activity.ShowToast("\n支付失败\n", 100)
            }
        })
    }

    /**
     * Cancelling sends no request; it only shows the failure toast.
     */
    override fun cilckCancleButton(view: View) {
        activity.ShowToast("\n支付失败\n（取消支付）\n", 100)
    }

}
