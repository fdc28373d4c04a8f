/*
 * Sends a work order's completion data (order id, optional picture file and remark) through
 * ReceiveToDoModelIpl and reacts to the server reply. When the parsed reply has code 200, it shows
 * a MyDialog whose confirm button opens MyOrderActivity and finishes the current activity. The
 * dialog is created lazily and reused on later calls.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.renravex.ehome.mvvm.binding.EvaluateBean
import com.renravex.ehome.mvvm.listener.ReceiverEvaluateModelListener
import com.renravex.ehome.mvvm.modelIpl.ReceiveToDoModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

class ReceiverToDolVm(var context: Context, var activity: Activity):ReceiverEvaluateModelListener{

    var receiveToDoModelIpl = ReceiveToDoModelIpl()
    override fun upData(workOrderId: Int, picurl: File?, remark: String) {
        // Only onSuccess is overridden. A parsed code other than 200 ends here with nothing shown.
        receiveToDoModelIpl.submitData(workOrderId,picurl,context,activity,remark, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试接单人完工返回",response?.body())
                // backJson turns the raw body into an EvaluateBean. The result is cast as
                // non-null, so code is read directly.
                var evaluateBean= NetControl(context,activity).backJson(response?.body(),EvaluateBean::class.java) as EvaluateBean
                if (evaluateBean.code==200){

                    ShowToast("提交成功",0)
                }
            }
        })
    }
    /**
     * Created on the first ShowToast call and kept, so repeated calls reuse one MyDialog instance.
     */
    var myDialog: MyDialog? = null
    fun ShowToast(s: String, type: Int) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }

        // The cast throws ClassCastException if the activity passed in is not an
        // AppCompatActivity.
        myDialog?.initDialog(activity as AppCompatActivity, s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick{
            override fun cilckComfirmButton(view: View) {
                // Confirm opens the order list from context and finishes this activity, so going
                // back does not return to the submission screen.
                var intent= Intent()
                intent.setClass(context,MyOrderActivity::class.java)
                context.startActivity(intent)
                activity.finish()
            }

            override fun cilckCancleButton(view: View) {

            }
        })
    }


}
