/*
 * Uploads a user's two certification images through UpCertificationImageModelIpl and logs the
 * server's reply. upData passes the user id, both files, the stored context and activity, and a
 * StringCallback to UpImage; its success path only writes the response body to the log.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View

import com.renravex.ehome.mvvm.listener.UpCertificationImageListener
import com.renravex.ehome.mvvm.modelIpl.UpCertificationImageModelIpl
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

class UpCertificationImageVm(context: Context?, activity: Activity?) : UpCertificationImageListener{
   var context: Context;
    //activity
    var activity: Activity;
    var upCertificationImageModelIpl:UpCertificationImageModelIpl;

    init {
        // The !! conversions throw NullPointerException if either constructor argument is null, so
        // both must be supplied.
        this.context = context!!;
        this.activity = activity!!;
        upCertificationImageModelIpl = UpCertificationImageModelIpl();
    }
    //提示框
    lateinit var myDialog: MyDialog
    /**
     * fileList must hold at least two files: the front at index 0, the back at index 1. Only those
     * two are sent, and a shorter list throws IndexOutOfBoundsException.
     */
    override fun upData(userId: Int, fileList: List<File>) {
        // UpImage receives the index-1 (back) file first and the index-0 (front) file second.
        upCertificationImageModelIpl.UpImage(
            userId,
            fileList[1],
            fileList[0],
            context,
            activity,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试证件上传回调", response?.body())
                }
            })
    }

    private fun ShowToast(message: String, type: Int) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        // The dialog is set up with the stored activity and the message, and both button handlers
        // attached here have empty bodies.
        myDialog.initDialog(activity, message)
        //弹出框按钮点击事件
        myDialog!!.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckCancleButton(view: View) {}

            override fun cilckComfirmButton(view: View) {}
        })
    }
}
