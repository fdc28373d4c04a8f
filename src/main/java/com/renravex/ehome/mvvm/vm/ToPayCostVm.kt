/*
 * View model for the screen that pays outstanding electricity bills. loadData fills the binding
 * with account details. submitData turns an amount into an Alipay order string. payV2 runs the
 * Alipay payment on a worker thread and posts the result to mHandler. After a successful status
 * and a 2000 ms delay, the handler asks the server for the order status and shows a dialog. The
 * state they share is userPayElectricityBillBean: submitData writes it and the handler reads its
 * orderNo. myDialog and zLoadingDialog are created lazily and reused.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alipay.sdk.app.PayTask
import com.renravex.ehome.R
import com.renravex.ehome.bean.QueryUserPayStatusBean
import com.renravex.ehome.databinding.ActivityToPayCostBinding
import com.renravex.ehome.mvvm.binding.SellAccountBean
import com.renravex.ehome.mvvm.binding.UserPayElectricityBillBean
import com.renravex.ehome.mvvm.listener.ToPayCostListener
import com.renravex.ehome.mvvm.modelIpl.ToPayCostModelIpl
import com.renravex.ehome.mvvm.view.SellElectricityActivity
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.MyDialog
import com.renravex.ehome.util.PayResult
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

/**
 * 功能介绍：待缴电费的viewModel
 */
class ToPayCostVm(var activity: Activity, var context: Context) : ToPayCostListener {
    var myDialog: MyDialog? = null
    var zLoadingDialog: ZLoadingDialog? = null
    var toPayCostModelIpl = ToPayCostModelIpl()
    /**
     * Written only by the submitData callback. The handler reads it later, so the status query
     * receives a null orderNo if no submit has succeeded.
     */
    var userPayElectricityBillBean: UserPayElectricityBillBean? = null //交电费充值的返回值参数


    /**
     * Message code for Alipay results. The handler ignores any other what value.
     */
    internal val SDK_PAY_FLAG = 1
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the dialogs run on that thread rather than on the payment thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {

                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 延时后向服务端查询订单的支付状态
                        showZLoadingImage("正在检验支付结果，请稍后...")
                        Handler().postDelayed({
                            val control = NetControl(context, activity)
                            // Uses the orderNo of the bill stored by submitData, so a later submit
                            // replaces which order gets checked.
                            control.queryUserPayStatus(
                                userPayElectricityBillBean?.data?.orderNo,
                                object : StringCallback() {
                                    override fun onSuccess(response: Response<String>) {

                                        Log.e("测试结果", response.body())
                                        // Relies on showZLoadingImage having created the dialog
                                        // before the delay. Otherwise the !! throws.
                                        zLoadingDialog!!.dismiss()

                                        val control = NetControl(context, activity)
                                        val queryUserPayStatusBean: QueryUserPayStatusBean = control.backJson(
                                            response.body(),
                                            QueryUserPayStatusBean::class.java
                                        )
                                        // Code 200 means the server confirmed the payment. Any
                                        // other code is shown as awaiting confirmation, not as a
                                        // failure.
                                        if (queryUserPayStatusBean.code == 200) {
                                            ShowToast1("充值成功", 1)
                                        } else {
                                            ShowToast1("订单支付结果\n待确认", 0)
                                        }

                                    }

                                }
                            )

                        }, 2000)
                    } else {
                        // Every status except "9000", including user cancellation, lands here.
                        ShowToast("\n支付失败\n")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fetches the account, parses it into a SellAccountBean and writes four text views. Each !!
     * throws if the response or that field is missing.
     */
    override fun loadData(activityToPayCostBinding: ActivityToPayCostBinding) {
        toPayCostModelIpl.loadData(context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                val control = NetControl(context, activity)
                val sellAccountBean = control.backJson(response?.body(), SellAccountBean::class.java)

                val electricityBalance = sellAccountBean?.data?.electricityBalance!!
                // A negative balance such as "-12.5" splits into ["", "12.5"] and shows "12.5".
                // "30" has no dash, so it is shown unchanged.
                val split = electricityBalance.split("-")
                if(split.size>1){
                    activityToPayCostBinding.tvMoney.text=  split[1]
                }else{
                    activityToPayCostBinding.tvMoney.text= sellAccountBean?.data?.electricityBalance!!
                }

                activityToPayCostBinding.tvNo.text= sellAccountBean?.data?.homeNumber!!
                activityToPayCostBinding.tvAdaress.text= sellAccountBean?.data?.address!!
                activityToPayCostBinding.tvName.text=sellAccountBean?.data?.realName!!
            }
        })
    }

    /**
     * This is an exact string comparison: "0.0" stops here, while "0" or "0.00" go on to the
     * server.
     */
    override fun submitData(money: String) {
        if (money == "0.0") {
            ShowToast("\n当前没有需要缴费的账单\n")
            return
        } else {
            toPayCostModelIpl.submitData(context, activity, money, object : StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    Log.e("测试交电费的返回值", response?.body())

                    val control = NetControl(context, activity)
                    userPayElectricityBillBean = control.backJson(
                        response?.body(),
                        UserPayElectricityBillBean::class.java
                    )

                    // Only code 200 launches Alipay. Other codes end silently.
                    if (userPayElectricityBillBean != null && userPayElectricityBillBean?.code == 200) {
                        payV2(userPayElectricityBillBean?.data?.orderStr)
                    }

                }

            })
        }

    }

    /**
     * 功能介绍：拉起支付宝进行支付.。
     */
    fun payV2(orderStr: String?) {
        // PayTask.payV2 blocks until the payment finishes, so it must not run on the handler's
        // thread.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderStr, true)
            Log.i("msp", result.toString())

            // Hands the raw result map to mHandler, tagged with SDK_PAY_FLAG.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Creates the dialog only once. Later calls reconfigure the same instance and replace its hint
     * text.
     */
    internal fun showZLoadingImage(showText: String) {
        if (zLoadingDialog == null) {
            zLoadingDialog = ZLoadingDialog(context)
        }
        zLoadingDialog?.setCanceledOnTouchOutside(false)
            ?.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
            ?.setHintTextSize(13f)//设置字体大小 dp
            ?.setHintText(showText)
            ?.setLoadingColor(context.resources.getColor(R.color.tab_text_pressed))//颜色
            ?.show()
    }

    /**
     * Confirm opens SellElectricityActivity and finishes the current activity. Cancel does
     * nothing. The type argument is not read here.
     */
    internal fun ShowToast1(showText: String, type: Int) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }

        myDialog!!.initDialog(activity as AppCompatActivity, showText)
        //按钮点击的回调
        myDialog!!.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                context.startActivity(Intent(context, SellElectricityActivity::class.java))
                activity.finish()
            }

            override fun cilckCancleButton(view: View) {
            }

        })
    }

    /**
     * Informational dialog: both buttons are no-ops.
     */
    internal fun ShowToast(showText: String) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }

        myDialog?.initDialog(activity as AppCompatActivity, showText)
        //按钮点击的回调
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
            }

            override fun cilckCancleButton(view: View) {
            }

        })
    }

}
