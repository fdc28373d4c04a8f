/*
 * Backs a sign-up screen for an account under an existing company: it fetches the company list,
 * sends an SMS code with a one-per-second resend countdown, and submits the form. Requests go
 * through CompanyPersonalRegisterModelIpl with OkGo string callbacks whose bodies NetControl
 * parses into beans; code 200 counts as success, and any other code shows the server's message in
 * a MyDialog. The field text is shared by the countdown and the submit check, so LoadCompany and
 * LoadCode are expected to run before LoadSubmitCompany.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.renravex.ehome.mvvm.binding.QueryUnitsBean
import com.renravex.ehome.mvvm.binding.RegisterChildElectricityCompanyBean
import com.renravex.ehome.mvvm.binding.SendSmsBean
import com.renravex.ehome.mvvm.listener.CompanyPersonalRegisterListener
import com.renravex.ehome.mvvm.modelIpl.CompanyPersonalRegisterModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.ui.login.LoginActivity
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import java.util.Timer
import java.util.TimerTask

class CompanyPersonalRegisterVm(
    var context: Context,
    var activity: Activity
) : CompanyPersonalRegisterListener {

    var companyPersonalRegisterIpl: CompanyPersonalRegisterModelIpl =
        CompanyPersonalRegisterModelIpl()

    /**
     * Last company list response; LoadSubmitCompany looks up the chosen unit's id in it.
     */
    var queryUnitsBean: QueryUnitsBean? =null
    /**
     * Countdown seconds: 0 until a first code is sent, 59 when idle after a countdown, 58 down to
     * 1 while counting.
     */
    var text: Int = 0
    /**
     * Kept so that a new countdown can cancel the previous one.
     */
    private var countdown: Timer? = null
    var myDialog: MyDialog? = null
    /**
     * If unset, a successful load is stored but not passed on.
     */
    var backCompanyList: BackCompanyList? = null

    override fun LoadCompany() {
        companyPersonalRegisterIpl.loadCompany(context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试公司列表", response?.body())
                val netControl = NetControl(context, activity)
                queryUnitsBean = netControl.backJson(response?.body(), QueryUnitsBean::class.java)
                if (queryUnitsBean != null && queryUnitsBean?.code == 200) {
                    if (backCompanyList != null) {
                        backCompanyList?.backList(queryUnitsBean!!)
                    }
                } else {
                    ShowToast(queryUnitsBean?.msg!!)
                }
            }
        })
    }

    override fun LoadCode(phone: String, button: Button) {
        // Sending is allowed before the first code (0) or once a finished countdown has reset the
        // value to 59; otherwise the remaining seconds are shown.
        if (text == 0 || text == 59) {
            companyPersonalRegisterIpl.sendSms(context, activity, phone, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试验证码", response?.body())
                    val netControl = NetControl(context, activity)
                    val bean = netControl.backJson(response?.body(), SendSmsBean::class.java)
                    if (bean != null && bean.code == 200) {
                        // The countdown starts only when the server accepts the send, so a failed
                        // send can be retried at once.
                        initTimerText(button)
                    } else {
                        ShowToast(bean.msg)
                    }
                }
            })
        } else {
            ShowToast("请" + text + " s后再次获取")
        }
    }

    // Counts down once per second on the button, then restores its label
    private fun initTimerText(button: Button) {
        text = 59
        // Any earlier countdown is cancelled first so only one runs.
        countdown?.cancel()
        val timer = Timer()
        countdown = timer
        val task = object : TimerTask() {
            override fun run() {
                // TimerTask.run is on the Timer's thread, so the button is updated on the main one.
                activity.runOnUiThread {
                button.text = text.toString() + " s后可获取"
                text--
                if (text == 0) {
                    button.text = "获取验证码"
                    timer.cancel()
                    text = 59
                }
                }
            }
        }
        timer.schedule(task, 1000, 1000)
    }

    override fun LoadSubmitCompany(
        address: String,
        password: String,
        againPassword: String,
        phone: String,
        realName: String,
        unitId: String,
        validateCode: String
    ) {
        // text is 0 only before the first successful send, because the countdown resets it to 59
        // rather than 0.
        if (text == 0) {
            ShowToast("请先获取验证码")
        } else {
            // unitId is read as a 1-based position in the loaded unitsList, e.g. "3" sends the id
            // at index 2.
            companyPersonalRegisterIpl.submitCompany(
                context, activity,
                address, password,
                againPassword, phone,
                realName,
                queryUnitsBean?.data?.unitsList?.get(unitId.toInt() - 1)?.id.toString(),
                validateCode, object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试企业子账户注册", response?.body())
                        val netControl = NetControl(context, activity)
                        val bean =
                            netControl.backJson(
                                response?.body(),
                                RegisterChildElectricityCompanyBean::class.java
                            )
                        if (bean.code == 200) {
                            ShowToast1("\n注册成功\n正在审核\n")
                        } else {
                            ShowToast(bean.msg)
                        }
                    }
                })
        }
    }

    /**
     * Set this before LoadCompany, because a response that arrives before the receiver is set is
     * not passed on.
     */
    fun SetBackCompanyList(backCompanyList: BackCompanyList) {
        this.backCompanyList = backCompanyList
    }

    interface BackCompanyList {
        fun backList(queryUnitsBean: QueryUnitsBean)
    }

    /**
     * Reuses one MyDialog with empty button handlers; activity must be an AppCompatActivity.
     */
    private fun ShowToast(s: String) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog((activity as AppCompatActivity), s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {

            }

            override fun cilckCancleButton(view: View) {

            }
        })
    }

    /**
     * Same dialog, but either button opens LoginActivity and finishes this activity.
     */
    private fun ShowToast1(s: String) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog((activity as AppCompatActivity), s)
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
}
