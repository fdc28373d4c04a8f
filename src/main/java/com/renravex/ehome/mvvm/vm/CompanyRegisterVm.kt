/*
 * Backs the company registration screen: it uploads the form with its files and sends SMS codes
 * through CompanyRegisterModelIpl, with OkGo string callbacks parsed by NetControl. SubmitData
 * shows a loading dialog first, and each of its callbacks closes it; the server's answer is shown
 * in a MyDialog whose buttons both lead to the login screen. SMS responses are not judged here but
 * handed whole to the SendDataBack receiver.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renravex.ehome.R
import com.renravex.ehome.mvvm.binding.CompanyRegisterBean
import com.renravex.ehome.mvvm.binding.SendSmsBean
import com.renravex.ehome.mvvm.listener.CompanyRegisterListener
import com.renravex.ehome.mvvm.modelIpl.CompanyRegisterModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.ui.login.LoginActivity
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE
import java.io.File

class CompanyRegisterVm(var context: Context, var activity: Activity) : CompanyRegisterListener {

    var companyRegisterModelIpl: CompanyRegisterModelIpl = CompanyRegisterModelIpl()
    /**
     * Replaced with a new dialog on each submit.
     */
    lateinit var zLoadingDialog: ZLoadingDialog
    var sendDataBack: SendDataBack? = null
    var myDialog: MyDialog? = null
    override fun SubmitData(
        fileList: MutableList<File>,
        password: String,
        againPassword: String,
        validateCode: String,
        unitsName: String,
        realName: String,
        phone: String
    ) {
        // Must run before the request so that zLoadingDialog is initialised when either callback
        // cancels it.
        ShowZloadingDialog()
        companyRegisterModelIpl.SubmitRegister(context, activity
            , fileList, password, againPassword, validateCode, unitsName, realName, phone
            , object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    zLoadingDialog.cancel()
                    Log.e("测试企业注册回执结果", response?.body())
                    val netControl = NetControl(context, activity)
                    val bean = netControl.backJson(response?.body(), CompanyRegisterBean::class.java)
                    // Success or failure, the message goes through ShowToast, so either dialog
                    // button then opens LoginActivity.
                    if (bean.code == 200) {
                        ShowToast("注册成功\n正在审核")
                    } else {
                        ShowToast(bean.msg)
                    }
                }

                // On a failed request the loading dialog is closed and only a short toast is
                // shown, so the user stays on this screen.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    zLoadingDialog.cancel()
                    Toast.makeText(context, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun sendSms(phoneNumber: String) {
        companyRegisterModelIpl.sendSms(context, activity, phoneNumber, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val netControl = NetControl(context, activity)
                // The bean is passed on whatever its code, leaving the success check to the
                // receiver; nothing here calls backErrorMassage.
                val bean = netControl.backJson(response!!.body(), SendSmsBean::class.java)
                if (sendDataBack != null) {
                    sendDataBack?.backCodeBean(bean)
                }
            }
        })
    }


    /**
     * Here context, not activity, is cast for the dialog, so the context given to the constructor
     * must be an AppCompatActivity.
     */
    private fun ShowToast(s: String) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog((context as AppCompatActivity), s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                activity.finish()
            }

            override fun cilckCancleButton(view: View) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                activity.finish()
            }
        })
    }


    fun ShowZloadingDialog() {
        zLoadingDialog = ZLoadingDialog(context)
        zLoadingDialog.setCanceledOnTouchOutside(false)
            .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
            .setHintTextSize(13f)
            .setHintText("正在提交...")
            .setLoadingColor(context.resources.getColor(R.color.sell_fragment4_zloading))
            .show()
    }

    /**
     * A null receiver is allowed and makes sendSms drop its results.
     */
    fun SetSendBack(sendDataBack: SendDataBack?) {
        this.sendDataBack = sendDataBack
    }


    interface SendDataBack {
        fun backCodeBean(bean: SendSmsBean)
        fun backErrorMassage(string: String)
    }
}
