/*
 * Submits a repair report and shows the outcome to the user in a dialog. submitData shows a
 * loading dialog, then passes the form fields and file list to SellFragment4ModelIpl with a
 * callback. The callback closes that loader, parses the reply into UserRepairBean and calls
 * ShowToast. The type given to ShowToast decides what the confirm button does. ShowZloadingDialog
 * must run before either callback fires, because both of them cancel the lateinit zLoadingDialog.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renravex.ehome.R
import com.renravex.ehome.mvvm.binding.UserRepairBean
import com.renravex.ehome.mvvm.listener.SellFragment4Listener
import com.renravex.ehome.mvvm.modelIpl.SellFragment4ModelIpl
import com.renravex.ehome.mvvm.view.SellElectricityActivity
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE
import java.io.File

class SellFragment4Vm : SellFragment4Listener {

    var context: Context? = null
    var activity: Activity? = null
    var sellFragment4ModelIpl: SellFragment4ModelIpl = SellFragment4ModelIpl()
    /**
     * Assigned only by ShowZloadingDialog. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zLoadingDialog: ZLoadingDialog
    /**
     * Created on the first message and reused for every later message.
     */
    var myDialog: MyDialog? = null

    constructor(context: Context?, activity: Activity?) {
        this.context = context
        this.activity = activity
    }

    override fun submitData(
        homeNumber: String,
        phoneNumber: String,
        realName: String,
        mutableList: MutableList<File>,
        repairRemark: String,
        address: String
    ) {
        // The loader is shown before the request is sent, so zLoadingDialog is already initialized
        // when onSuccess or onError cancels it.
        ShowZloadingDialog()
        sellFragment4ModelIpl.submitData(
            context,
            activity,
            homeNumber,
            phoneNumber,
            realName,
            mutableList,
            repairRemark,
            address, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试报修上传结果", response?.body())
                    zLoadingDialog.cancel()
                    val userRepairBean: UserRepairBean = NetControl(context, activity).backJson(
                        response?.body(),
                        UserRepairBean::class.java
                    )
                    // Only code 200 counts as success and uses type 0, so confirming opens
                    // SellElectricityActivity. Any other code shows the server's msg with type 1.
                    if (userRepairBean.code == 200) {
                        ShowToast("报修成功", 0)
                    } else {
                        ShowToast(userRepairBean.msg, 1)
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    zLoadingDialog.cancel()
                    ShowToast("报修失败", 1)
                }

            }
        )
    }

    /**
     * With type 0, confirm starts SellElectricityActivity. With any other type, confirm does
     * nothing, and cancel does nothing for either type.
     */
    private fun ShowToast(messaga: String, type: Int) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        // The cast throws ClassCastException if activity is not an AppCompatActivity. A null
        // activity passes through as null.
        myDialog?.initDialog(activity as AppCompatActivity?, messaga)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                if (type == 0) {
                    context?.startActivity(
                        Intent(
                            context,
                            SellElectricityActivity::class.java
                        )
                    )
                }
            }

            override fun cilckCancleButton(view: View) {
            }

        })
    }

    fun ShowZloadingDialog() {
        // context!! throws NullPointerException when context is null. Each call builds a new
        // dialog and replaces the reference held by zLoadingDialog.
        zLoadingDialog = ZLoadingDialog(context!!)
        // The dialog cannot be dismissed by tapping outside it, so it stays up until a callback
        // cancels it.
        zLoadingDialog.setCanceledOnTouchOutside(false)
            .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
            .setHintTextSize(13f)
            .setHintText("正在提交...")
            .setLoadingColor(context?.resources?.getColor(R.color.sell_fragment4_zloading)!!)
            .show()
    }
}
