/*
 * Submits a request to bind a door number in a province and reports the outcome in a dialog.
 * submitData sends privince and doorNo through BindingDoorNoModelIpl and parses the body into a
 * BindingDoorNoBean with NetControl. For code 200 it shows either a fixed success text or the
 * server's msg. ShowToast keeps one MyDialog for the life of this object. Only in the success
 * case, clicking confirm opens SellElectricityActivity and finishes the current activity.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.renravex.ehome.mvvm.binding.BindingDoorNoBean
import com.renravex.ehome.mvvm.listener.BindingDoorNoListener
import com.renravex.ehome.mvvm.modelIpl.BindingDoorNoModelIpl
import com.renravex.ehome.mvvm.view.SellElectricityActivity
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class BindingDoorNoVm : BindingDoorNoListener {
    var activity: Activity? = null
    var context: Context? = null
    var bindingDoorNoModelIpl: BindingDoorNoModelIpl = BindingDoorNoModelIpl()
    var myDialog: MyDialog? = null

    constructor(context: Context?, activity: Activity?) {
        this.context = context
        this.activity = activity
    }

    /**
     * 外部接口
     * @param privince
     * @param doorNo
     * 该方法用于提交绑定的请求并判断信息是否提交成功
     */
    override fun submitData(privince: String, doorNo: String) {
        bindingDoorNoModelIpl.BinddingNo(context, activity, privince, doorNo, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试绑定户号", response?.body())
                val netControl = NetControl(context, activity)
                val bindingDoorNoBean = netControl.backJson(
                    response?.body(),
                    BindingDoorNoBean::class.java
                )
                // Any code other than 200 shows nothing to the user.
                if (bindingDoorNoBean.code == 200){
                    // Success is decided by the message text containing "成功", not by the code
                    // alone. Other 200 replies show their msg with type 1, which keeps the user on
                    // this page after confirm.
                    if (bindingDoorNoBean.msg.contains("成功")){
                        ShowToast("绑定成功",0)

                    }else{
                        ShowToast(bindingDoorNoBean.msg,1)
                    }
                }
            }
        })
    }

    /**
     * 内部方法
     * @param msg
     * @param type
     * 该方法用于弹出提示窗口，type为0时确认后跳转到售电页面并关闭当前页面
     */
    private fun ShowToast(msg:String, type:Int){
        if (myDialog == null){
            myDialog = MyDialog()
        }
        // The activity must be a non-null AppCompatActivity, or this cast throws.
        myDialog?.initDialog(activity as AppCompatActivity,msg)
        // A new click handler is registered on each call, capturing that call's type.
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                if (type == 0){
                    context?.startActivity(Intent(context, SellElectricityActivity::class.java))
                    activity?.finish()
                }

            }

            override fun cilckCancleButton(view: View) {

            }

        })
    }
}
