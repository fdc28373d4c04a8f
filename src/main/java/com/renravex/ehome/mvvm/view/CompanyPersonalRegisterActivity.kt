/*
 * Registers a person under a parent unit: the activity fetches the unit list through
 * CompanyPersonalRegisterVm, shows it in a spinner, and checks the form before asking the view
 * model to send a verification code or submit. The view model reports the units back through a
 * BackCompanyList callback, which rebuilds the spinner adapter. Every validation failure is shown
 * through one reused MyDialog.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import android.widget.ArrayAdapter
import android.text.TextUtils
import android.util.Log

import com.renravex.ehome.R
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.binding.QueryUnitsBean
import com.renravex.ehome.mvvm.vm.CompanyPersonalRegisterVm
import com.renravex.ehome.util.FormatCheckUtils
import com.renravex.ehome.util.MyDialog
import kotlinx.android.synthetic.main.activity_company_prosenorl_register.*

class CompanyPersonalRegisterActivity : BaseMVVMActivity() {
    // Assigned only in setVM; reading it before then throws UninitializedPropertyAccessException,
    // so InitData and SetListener rely on setVM running first.
    lateinit var companyPersonalRegisterVm: CompanyPersonalRegisterVm

    // Created on the first ShowToast call and reused for every later message.
    var myDialog: MyDialog? = null


    override fun FindView() {
    }

    override fun SetLayout(): Int {
        return R.layout.activity_company_prosenorl_register
    }

    override fun InitNew() {

    }

    override fun setVM() {
        companyPersonalRegisterVm = CompanyPersonalRegisterVm(this, this)

    }

    override fun InitData() {
        companyPersonalRegisterVm.LoadCompany()
        companyPersonalRegisterVm.SetBackCompanyList(object : CompanyPersonalRegisterVm.BackCompanyList {
            override fun backList(queryUnitsBean: QueryUnitsBean) {
                // first entry is the "please select" placeholder, units follow it
                val   tmpLsit= arrayOfNulls<String>((queryUnitsBean?.data?.unitsList?.size ?: 0)+1)
                tmpLsit[0] = "请选择上级单位"
                // The range is 1..size, and each slot i takes unit i-1, leaving slot 0 for the
                // placeholder. With 3 units the array has 4 slots and slots 1 to 3 hold units 0 to
                // 2. A null list gives size 0, so the spinner shows only the placeholder.
                for ( i in 1 .. (queryUnitsBean?.data?.unitsList?.size ?: 0)){
                    tmpLsit[i]=queryUnitsBean?.data?.unitsList?.get(i-1)?.name.toString()
                }
                val adapter = ArrayAdapter<String>(
                    this@CompanyPersonalRegisterActivity,
                    R.layout.spinner_sell_fragment,
                    R.id.tv_sell_spinner,
                    tmpLsit
                )
                val spinner = spinner_select_company
                spinner.adapter = adapter
            }

        })
    }

    override fun SetListener() {

        val button = btnGetValidateCode
        // The code is requested only when the phone field is non-empty and passes
        // FormatCheckUtils.isPhoneLegal. The button itself is passed to LoadCode along with the
        // number.
        btnGetValidateCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (TextUtils.isEmpty(phone.text)) {
                    ShowToast("手机号不能为空")
                } else if (!FormatCheckUtils.isPhoneLegal(phone.text.toString())) { // 校验手机号是否合法
                    ShowToast("请输入正确手机号")
                } else {
                    Log.e("测试发送验证码", "已发送")
                    companyPersonalRegisterVm.LoadCode(phone.text.toString(), button)


                }
            }

        })


        val btnSubmit = btn_submit

        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The checks run in order and stop at the first failure, so only one message shows
                // per tap. ArrayAdapter uses the position as the item id, so a selectedItemId of 0
                // means the placeholder is still selected.
                if (TextUtils.isEmpty(phone.text)) {
                    ShowToast("手机号不能为空")

                } else if (!FormatCheckUtils.isPhoneLegal(phone.text.toString())) {
                    ShowToast("请输入正确手机号")
                } else if (TextUtils.isEmpty(
                        validateCode.text)
                ) {
                    ShowToast("验证码不能为空")
                } else if (spinner_select_company.selectedItemId.toInt()==0) {
                    ShowToast("请选择上级公司")
                } else if (TextUtils.isEmpty(et_realname.text)) {
                    ShowToast("真实姓名不能为空")
                } else if (TextUtils.isEmpty(et_address.text)) {
                    ShowToast("地址不能为空")
                }else if (TextUtils.isEmpty(et_password1.text)) {
                    ShowToast("密码不能为空")
                }else if (TextUtils.isEmpty(et_password_again1.text)) {
                    ShowToast("确认密码不能为空")
                }
                else  {
                    // The unit is sent as its spinner position, not as a field of the unit. For
                    // example, the first real unit is sent as "1".
                    companyPersonalRegisterVm.LoadSubmitCompany(et_address.text.toString(),et_password1.text.toString(),et_password_again1.text.toString(),
                    phone.text.toString(),et_realname.text.toString(),spinner_select_company.selectedItemId.toString(),validateCode.text.toString())
                }
            }
        })

    }

    /**
     * 测试弹出式Dialog 用于 提示信息
     * @param text  String
     */
    private fun ShowToast(text: String) {
        // 自定义弹出式Dialog的相关操作
        if (null != myDialog) {
        } else {
            // Created lazily, then kept for later calls.
            myDialog = MyDialog()
        }

        if (null != myDialog) {
            // Re-initialised with the new text on every call, so one instance shows each message
            // in turn.
            myDialog!!.initDialog(this@CompanyPersonalRegisterActivity, text)
        }
        if (null != myDialog) {
            // Both button handlers are empty, so confirm and cancel do nothing beyond what
            // MyDialog itself does.
            myDialog!!.buttonClickEvent(object : MyDialog.DialogButtonClick {
                override fun cilckCancleButton(view: View) {
                }

                override fun cilckComfirmButton(view: View) {
                }
            })
        }
    } // ShowToast()
}
