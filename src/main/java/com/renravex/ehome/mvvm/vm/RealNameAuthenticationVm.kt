/*
 * Submits a real-name check made of a name, an ID card number and an image file through
 * RealNameAuthenticationModelIpl. When the parsed reply reports code 200, it shows a confirmation
 * dialog. Confirming that dialog opens AuthenticationActivity and finishes the current activity.
 * Replies with any other code, and request failures, give no visible result from this class. The
 * Context and Activity passed to the constructor are used for the request, for parsing and for
 * navigation.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.renravex.ehome.mvvm.binding.RealNameAuthenticationBean
import com.renravex.ehome.mvvm.listener.LoadImageListener
import com.renravex.ehome.mvvm.modelIpl.RealNameAuthenticationModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.ui.my.identity.AuthenticationActivity
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

class RealNameAuthenticationVm(var context: Context, var activity: Activity
) : LoadImageListener {
    var realNameAuthenticationModelIpl = RealNameAuthenticationModelIpl()
    /**
     * Created on first use and reused for every later dialog shown by this instance.
     */
    var myDialog: MyDialog? = null
    override fun getData(name: String, cardId: String, image: File) {
        realNameAuthenticationModelIpl.loadData(name, cardId, image, context,
            activity, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                   Log.e("测试身份证认证",response?.body())
                    // A new NetControl is built for each reply rather than kept as a field.
                    val realNameAuthenticationBean = NetControl(context,activity).
                    backJson(response?.body(),RealNameAuthenticationBean::class.java)
                    // The cast assumes backJson returned a RealNameAuthenticationBean, and only
                    // code 200 counts as success.
                    if ((realNameAuthenticationBean as RealNameAuthenticationBean).code == 200){
                        ShowToast("认证成功",0)
                    }
                }
            })
    }

    private fun ShowToast(name: String, type: Int) {
        if (myDialog == null) myDialog = MyDialog()
        // The activity given to the constructor must be an AppCompatActivity, otherwise this cast
        // throws ClassCastException.
        myDialog?.initDialog(activity as AppCompatActivity, name)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                if (type == 0) {
                    var intent = Intent()
                    intent.setClass(context, AuthenticationActivity::class.java)
                    // The activity is started from the constructor's context, and the current
                    // activity is closed right after.
                    context.startActivity(intent)
                    activity.finish()
                } else {
                    var intent = Intent()
                    intent.setClass(context, AuthenticationActivity::class.java)
                    context.startActivity(intent)
                    activity.finish()
                }
            }

            override fun cilckCancleButton(view: View) {

            }
        })
    }
}
