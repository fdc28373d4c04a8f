/*
 * Downloads an APK from the "url" extra of the launching Intent and hands it to the system package
 * installer. On start a non-cancellable alert asks for permission. Confirming calls
 * PermissionUtils.readAndWrite, whose callback runs initInstall to start an OkGo file download
 * behind a ZLoading dialog. Declining finishes the activity and ends the process. A successful
 * download dismisses the dialog and passes the file to installApk, which builds an ACTION_VIEW
 * intent whose Uri form depends on the API level.
 */
package com.renravex.ehome.mvvm.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import com.renravex.ehome.R
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.util.PermissionUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE
import java.io.File
import org.jetbrains.anko.alert

/**
description:检测自动更新
 */
class ApkInstallActivity :BaseMVVMActivity() {

    override fun InitNew() {
        // The dialog is created up front, and showZLoadingImage also creates it if it is still
        // null.
        zLoadingDialog= ZLoadingDialog(this)
    }

    override fun InitData() {
        // This extra is the only source of the download address.
        val url=intent.getStringExtra("url")

        alert("未获取到权限，无法自动更新，是否授权") {
            title = "未获取到权限提醒"
            isCancelable=false

            positiveButton("去授权") {
                // The download starts only from this callback, so it always runs after the
                // permission request is handled.
                PermissionUtils.readAndWrite(this@ApkInstallActivity) {
                    initInstall(url)
                }
            }

            negativeButton("退出APP") {
                finish()
                // System.exit ends the whole process, not just this screen.
                System.exit(0)
            }
        }.show()
    }



    override fun FindView() {
    }

    override fun SetLayout(): Int {
       return R.layout.activity_apk_install
    }

    override fun setVM() {
    }

    override fun SetListener() {
    }


    /**
     * Shared state: showZLoadingImage shows this dialog and the download callbacks dismiss it.
     */
    var zLoadingDialog:ZLoadingDialog?=null


    internal  fun initInstall(url:String){
        showZLoadingImage("正在下载安装包，请稍后...")
        OkGo.get<File>(url)     // 请求方式和请求url
            .execute(object : FileCallback() {

                override fun downloadProgress(progress: Progress?) {//这里回调下载进度
                    // Integer division of the bytes-per-second speed by 1024, so 5120 B/s logs as
                    // 5.
                    Log.e("测试下载进度","下载速度"+progress?.speed!!/1024+"K/s")
                }

                override fun onSuccess(response: Response<File>?) {
                    val file=response?.body()!!
                    // The dialog is dismissed before the installer is launched so it does not stay
                    // over this screen.
                    zLoadingDialog?.dismiss()
                    installApk(file)
                }

                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    // On failure the dialog is only dismissed; nothing retries, and the user stays
                    // on this screen.
                    zLoadingDialog?.dismiss()
                }


            })
    }


    /**
     * 计算已经下载的百分比
     */
    fun backProgress(all: Int, now: Int):Int {
        // Works in whole percents, for example all=2000 and now=500 gives fen=20 and a result of
        // 25.
        val fen=all/100
        val bai=now/fen
        return bai
    }



    /**
     * 安装当前下载的apk,判断Android 的版本
     * Android 7.0 及以上 需要设置安装包的路径，
     * 同时需要授予安装包读取的权限，否则会访问不到下载的apk文件
     */
    private fun installApk(apkFile:File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the installer start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val data: Uri
        val type = "application/vnd.android.package-archive"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件,即apk包的file类
            data = FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", apkFile)
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(data, type)
        } else {
            // Below 7.0 the installer can read a plain file Uri directly.
            data = Uri.fromFile(apkFile)
            intent.setDataAndType(data, type)
        }
        startActivity(intent)
    }

    /**
     * 显示ZLoading
     */
    private fun showZLoadingImage(msg: String) {
        if(zLoadingDialog==null){
            zLoadingDialog= ZLoadingDialog(this)
        }
        zLoadingDialog
            ?.setCanceledOnTouchOutside(false)
            ?.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
            ?.setHintTextSize(13f)
            ?.setHintText(msg)
            ?.setLoadingColor(this.resources.getColor(R.color.tab_text_pressed))
            ?.show()
    }
    /**
     * Permission results are passed on to PermissionUtils as well as to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
