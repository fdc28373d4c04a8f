/*
 * Shows the screen where the user picks a registration type, gated by a checkbox for agreeing to
 * the registration and dispatch protocols. The checkbox listener keeps isSelcet in step with the
 * box. The shared click listener l reads isSelcet before starting the personal, company or
 * company-personal registration screen, and shows a dialog instead when the box is unchecked. Two
 * text links open RegistrationProtocolActivity with an agreement address and close this screen.
 * Back, from the system or the back image, goes to LoginActivity.
 */
package com.renravex.ehome.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.renravex.ehome.R
import com.renravex.ehome.base.BaseActivity
import com.renravex.ehome.mvvm.view.CompanyPersonalRegisterActivity
import com.renravex.ehome.mvvm.view.CompanyRegisterActivity
import com.renravex.ehome.ui.login.LoginActivity
import com.renravex.ehome.ui.register.RegisterActivity
import com.renravex.ehome.util.MyDialog

/**注册选择类型界面**/
class RegisterSelectActivity : BaseActivity() {
    /**
     * Mirrors the checkbox and starts false, so every registration button is blocked until the
     * user agrees.
     */
    var isSelcet = false

    /**
     * Left empty because this screen loads no data.
     */
    override fun initData() {

    }

    /**
     * Left empty because setListener looks up each view directly.
     */
    override fun findView() {

    }

    override fun setListener() {
        // All four views share l, which chooses its action by view id.
        findViewById<ImageView>(R.id.image_back).setOnClickListener(l)
        findViewById<TextView>(R.id.tv_personal).setOnClickListener(l)
        findViewById<TextView>(R.id.tv_enterprise).setOnClickListener(l)
        findViewById<TextView>(R.id.tv_enterprise_person).setOnClickListener(l)
        findViewById<CheckBox>(R.id.CheckBox).setOnCheckedChangeListener { view, check ->
            if (check){
                isSelcet=true
            }else{
                isSelcet=false
            }
        }
        // Checking the box from here fires the change listener above, which sets isSelcet to true.
        findViewById<TextView>(R.id.tv_text).setOnClickListener {
            findViewById<CheckBox>(R.id.CheckBox).isChecked=true
        }
        findViewById<TextView>(R.id.tv_text1).setOnClickListener {
            // The protocol screen gets the agreement address in the "url" extra, and this screen
            // is finished, so its checkbox state is lost.
            var intent = Intent(this, RegistrationProtocolActivity::class.java)
            intent.putExtra("url", "http://agreements.example:5882/lgehome/agreement/registerAgreement")
            startActivity(intent)
            finish()
        }
        findViewById<TextView>(R.id.tv_text2).setOnClickListener {
            var intent = Intent(this, RegistrationProtocolActivity::class.java)
            intent.putExtra("url", "http://agreements.example:5882/lgehome/agreement/dispatchAgreement")
            startActivity(intent)
            finish()
        }
    }

    override fun GetLayout(): Int {
        return R.layout.activity_registration_select
    }

    /**
     * Instead of the default back behaviour, this always starts LoginActivity and closes the
     * selection screen.
     */
    override fun onBackPressed() {
        var intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    //注册按钮监听器设置
    val l = object : View.OnClickListener{
        override fun onClick(v : View?) {
            when(v?.id){
                // Goes through onBackPressed, so the back image also leads to login.
                R.id.image_back->onBackPressed()
                R.id.tv_personal->{
                    if (isSelcet){
                        val intent = Intent(this@RegisterSelectActivity, RegisterActivity::class.java)
                        startActivity(intent)
                    }else{
                        // The message asks the user to first agree to both protocols, and this
                        // screen stays open.
                        ShowToast("请先同意注册协议和派单协议")
                    }
                }
                R.id.tv_enterprise->{
                    if (isSelcet){
                        val intent = Intent(this@RegisterSelectActivity, CompanyRegisterActivity::class.java)
                        startActivity(intent)
                    }else{
                        ShowToast("请先同意注册协议和派单协议")
                    }
                }
                R.id.tv_enterprise_person->{
                    if (isSelcet){
                        val intent = Intent(this@RegisterSelectActivity, CompanyPersonalRegisterActivity::class.java)
                        startActivity(intent)
                    }else{
                        ShowToast("请先同意注册协议和派单协议")
                    }
                }
            }
        }
    }


    var myDialog : MyDialog? = null

    /**
     * Creates one MyDialog on first use and reuses it, setting the new message on each call and
     * attaching a listener whose buttons add no extra action.
     */
    private fun ShowToast(mes : String?){
        if(myDialog == null){
            myDialog = MyDialog()
        }
        myDialog?.initDialog(this,mes)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick{
            override fun cilckCancleButton(view: View) {
            }

            override fun cilckComfirmButton(view: View) {
            }
        })
    }
}
