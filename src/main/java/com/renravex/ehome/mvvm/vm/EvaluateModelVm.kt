/*
 * Submits a work-order evaluation, made of four integer scores, an optional picture file and a
 * remark, through EvaluateModelIpl and handles the reply. An HTTP 200 reply is parsed into
 * EvaluateBean. Only when that bean's own code is also 200 does a dialog appear, and its confirm
 * button opens MyOrderActivity and finishes the current activity. Any other HTTP status shows a
 * short toast asking the user to retry.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.renravex.ehome.mvvm.binding.EvaluateBean
import com.renravex.ehome.mvvm.listener.EvaluateModelListener
import com.renravex.ehome.mvvm.modelIpl.EvaluateModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

/**
 * 评论工单
 */
class EvaluateModelVm(context: Context, activity: Activity) : EvaluateModelListener {

    var evaluateModelIpl: EvaluateModelIpl = EvaluateModelIpl()    //填写评论
    var activity: Activity = activity
    var context: Context = context
    var myDialog: MyDialog? = null //弹窗

    override fun upData(
        workOrderId: Int,
        ability: Int,
        attitude: Int,
        efficiency: Int,
        quality: Int,
        picurl: File?,
        remark: String
    ) {
        // The context and activity are passed along with the form fields, and the result comes
        // back through the StringCallback below.
        evaluateModelIpl.SubmitRvaluate(
            workOrderId,
            ability,
            attitude,
            efficiency,
            quality,
            picurl,
            context,
            activity,
            remark,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试评论返回", response?.body())
                    // The reply is checked twice: first the transport status here, then the
                    // server's code in the parsed bean. A 200 status with a non-200 bean code
                    // shows nothing at all.
                    if (response != null && response.code() == 200) {
                        val evaluateBean = NetControl(
                            context,
                            activity
                        ).backJson(response.body(), EvaluateBean::class.java)
                        if (evaluateBean.code == 200) {
                            ShowToast("评价成功", 0)
                        }
                    } else {
                        Toast.makeText(context, "评价失败请重试", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(response: Response<String>?) {

                }

            })
    }


    //弹窗
    fun ShowToast(s: String, type: Int) {
        // The dialog is created only once and then reused, so later calls re-initialise the same
        // instance with the new text.
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        // The cast requires that the activity given to the constructor is an AppCompatActivity.
        myDialog?.initDialog((activity as AppCompatActivity), s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            // Confirming opens the order list, and finish() takes the evaluation screen off the
            // back stack.
            override fun cilckComfirmButton(view: View) {
                val intent = Intent()
                intent.setClass(context, MyOrderActivity::class.java)
                context.startActivity(intent)
                activity.finish()
            }

            override fun cilckCancleButton(view: View) {

            }
        })
    }
}
