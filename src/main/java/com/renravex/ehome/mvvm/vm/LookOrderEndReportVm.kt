/*
 * Loads a finished work order's closing report into views supplied by the caller, and submits
 * confirmation of that report; both go through LookOrderEndReportModelIpl. A report reply is
 * parsed into LookOrderBeanEndReportBean. On code 200 its remark fills the TextView, and when a
 * picture object is present Glide loads its URL into the ImageView. A confirmation reply is parsed
 * into SendBillBean, and either outcome opens the shared dialog with a success text or the
 * server's msg.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.renravex.ehome.bean.SendBillBean
import com.renravex.ehome.mvvm.binding.LookOrderBeanEndReportBean
import com.renravex.ehome.mvvm.listener.LookOrderEndReportListener
import com.renravex.ehome.mvvm.modelIpl.LookOrderEndReportModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * 查看结单报告视图
 */
class LookOrderEndReportVm(
    context: Context,
    activity: Activity
) :
    LookOrderEndReportListener {


    var lookOrderEndReportModelIpl: LookOrderEndReportModelIpl = LookOrderEndReportModelIpl()
    var activity: Activity = activity
    var context: Context = context
    var myDialog: MyDialog? = null //弹窗


    /**
     * The views are captured by the callback, so they are filled in whenever the reply arrives.
     */
    override fun upData(
        workOrderId: Int,
        receiverId: String,
        textView: TextView,
        imageView: ImageView
    ) {
        lookOrderEndReportModelIpl.lookReport(
            context,
            activity,
            workOrderId,
            receiverId,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试报告返回", response?.body())
                    val lookOrderBeanEndReportBean = NetControl(
                        context, activity
                    ).backJson(response?.body(), LookOrderBeanEndReportBean::class.java)
                    // Any code other than 200 leaves both views unchanged and shows no message.
                    if (lookOrderBeanEndReportBean.code == 200) {
                        textView.text = lookOrderBeanEndReportBean.data.remark
                        // The picture is a nested object that holds the URL. When it is absent,
                        // Glide is skipped and the ImageView keeps its current content.
                        if (lookOrderBeanEndReportBean.data.evaluatePicurl != null) {
                            Glide.with(context)
                                .load(lookOrderBeanEndReportBean.data.evaluatePicurl.evaluatePicurl)
                                .into(imageView)
                        }

                    }
                }

            })
    }

    override fun SendRight(workOrderId: Int) {
        lookOrderEndReportModelIpl.submitRught(
            context,
            activity,
            workOrderId,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试确认", response?.body())
                    val backJson = NetControl(
                        context,
                        activity
                    ).backJson(response!!.body(), SendBillBean::class.java)
                    // For example, a code of 500 with msg set shows that msg instead of "确认成功",
                    // but the dialog buttons still navigate the same way.
                    if (backJson.code == 200) {
                        ShowToast("确认成功", 0)
                    } else {
                        ShowToast(backJson.msg, 0)
                    }
                }

            })
    }

    //弹窗
    fun ShowToast(s: String, type: Int) {
        // Created only on first use and reused afterwards, so repeated confirmations re-initialise
        // one dialog.
        if (myDialog == null) {
            myDialog = MyDialog()
        }

        // The cast requires that the activity given to the constructor is an AppCompatActivity.
        myDialog?.initDialog((activity as AppCompatActivity), s)

        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                val intent = Intent()
                intent.setClass(context, MyOrderActivity::class.java)
                context.startActivity(intent)
                activity.finish()
            }

            // Unlike the evaluation dialog, cancel here does the same as confirm, so either button
            // opens the order list and closes this screen.
            override fun cilckCancleButton(view: View) {
                val intent = Intent()
                intent.setClass(context, MyOrderActivity::class.java)
                context.startActivity(intent)
                activity.finish()
            }
        })
    }
}
