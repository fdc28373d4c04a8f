/*
 * Submits an evaluation of a work order through ReceiverEvaluateModelIpl, made of the order id, an
 * optional picture and a remark. On a reply whose parsed code is 200, it shows a dialog whose
 * confirm button opens MyOrderActivity and finishes the current activity. Other codes and request
 * failures show nothing. MyDialog is created once and reused on later calls.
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
import com.renravex.ehome.mvvm.modelIpl.ReceiverEvaluateModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

class ReceiverEvaluateModelVm(
    var context: Context, var activity: Activity
) : ReceiverEvaluateModelListener {
    var myDialog: MyDialog? = null
    var receiverEvaluateModelIpl = ReceiverEvaluateModelIpl()

    /**
     * picurl may be null, so an evaluation can be sent without a picture. How that case is sent is
     * up to the model.
     */
    override fun upData(workOrderId: Int, picurl: File?, remark: String) {
        receiverEvaluateModelIpl.SubmitRvaluate(workOrderId,picurl,context,activity,remark,object :StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试接单人评论返回",response?.body())
                val evaluateBean = NetControl(context,activity).backJson(response?.body(),EvaluateBean::class.java)
                // The cast assumes backJson returned an EvaluateBean, and only code 200 leads to
                // the dialog.
                if ((evaluateBean as EvaluateBean).code == 200){
                    ShowToast("评价成功",0)
                }
            }
        })
    }

    fun ShowToast(name: String, type: Int) {
        if (myDialog == null) myDialog = MyDialog()
        // Each call re-initialises the same dialog with the new text, and the activity must be an
        // AppCompatActivity.
        myDialog?.initDialog(activity as AppCompatActivity, name)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                 var intent = Intent()
                    intent.setClass(context, MyOrderActivity::class.java)
                    context.startActivity(intent)
                      activity.finish()
            }

            override fun cilckCancleButton(view: View) {

            }
        })
    }
}
