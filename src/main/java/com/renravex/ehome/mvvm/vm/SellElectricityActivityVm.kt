/*
 * Backs the sell-electricity screen with two independent asynchronous requests through
 * SellElectricityActivityIpl, each handled only in OkGo's onSuccess. loadData parses the account
 * reply into SellAccountBean and pushes it into the data binding, and also writes two of its
 * values directly into text views. loadHasAccountData checks whether a household number is bound.
 * If the reply's msg carries the unbound marker, it shows a dialog that leads to
 * BindingDoorNoActivity. The only state kept between calls is the lazily created dialog.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.renravex.ehome.databinding.ActivitySellElectricityBinding
import com.renravex.ehome.mvvm.binding.QueryIsbindingMyElectricityBean
import com.renravex.ehome.mvvm.binding.SellAccountBean
import com.renravex.ehome.mvvm.listener.SellElectricityActivityListener
import com.renravex.ehome.mvvm.modelIpl.SellElectricityActivityIpl
import com.renravex.ehome.mvvm.view.BindingDoorNoActivity
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class SellElectricityActivityVm(var context: Context, var activity: Activity): SellElectricityActivityListener {
    var sellElectricityActivityIpl= SellElectricityActivityIpl()
    /**
     * The binding parameter is nullable, and every write uses a safe call. A null binding
     * therefore skips all UI updates while the request still runs.
     */
    override fun loadData(activitySellElectricityBinding: ActivitySellElectricityBinding?) {
        sellElectricityActivityIpl.loadData(context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var sellAccountBean = NetControl(context, activity).backJson(response?.body(), SellAccountBean::class.java) as SellAccountBean
                // Assigning bean feeds the layout's binding expressions. tvNumber and tvMoney are
                // then also set from data.homeNumber and data.electricityBalance, converted with
                // toString().
                activitySellElectricityBinding?.bean = sellAccountBean
                activitySellElectricityBinding?.tvNumber?.setText(sellAccountBean.data.homeNumber.toString())
                activitySellElectricityBinding?.tvMoney?.setText(sellAccountBean.data.electricityBalance.toString())

                Log.e("测试电力账户信息返回", response?.body())
            }
        })

    }

    override fun loadHasAccountData() {
        sellElectricityActivityIpl.loadHasAccountData(context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("打印是否绑定户号",response?.body())
                var queryIsbindingMyElectricityBean = NetControl(context, activity).backJson(response?.body(), QueryIsbindingMyElectricityBean::class.java)
                // A non-null parse and code 200 are both required. Whether the account is bound is
                // then decided from the msg text, not from a separate field.
                if (queryIsbindingMyElectricityBean!=null&&queryIsbindingMyElectricityBean.code==200){
                    // This is a substring check, so any msg containing this marker triggers the
                    // dialog.
                    if (queryIsbindingMyElectricityBean.msg.contains("未绑定")){
                        // The leading and trailing newlines pad the message inside the dialog.
                        ShowToast("\n"+"检测到您未绑定账户\n请先绑定账户\n")
                    }
                }

            }
        })

    }
    /**
     * Lazily created in ShowToast and reused afterwards, so repeated checks configure the same
     * MyDialog instance.
     */
    var myDialog: MyDialog? = null
private fun ShowToast(s: String) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }

        // The cast requires the host activity to be an AppCompatActivity; any other Activity
        // throws ClassCastException here.
        myDialog?.initDialog(activity as AppCompatActivity, s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick{
            override fun cilckComfirmButton(view: View) {
                // Confirm opens the binding screen and finishes the current activity.
                context.startActivity(Intent(context,BindingDoorNoActivity::class.java))
                activity.finish()
            }

            // Cancel does nothing here; the current screen stays open.
            override fun cilckCancleButton(view: View) {

            }
        })
    }
}
