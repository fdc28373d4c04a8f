/*
 * Lets a user attach a photo, taken with the camera or picked from the gallery, and a text
 * evaluation, then submits them through ReceiverToDolVm for the Id carried by the launching
 * Intent. Tapping imageView1 opens a chooser dialog. Each choice either starts the camera or
 * gallery at once, or first requests permissions and lets onRequestPermissionsResult resume the
 * same action. onActivityResult turns the result into a File, appends it to fileList and previews
 * it in imageView1. The submit button sends only the newest file.
 */
package com.renravex.ehome.mvvm.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.renravex.ehome.R
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.ReceiverToDolVm
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.MyDialog

import kotlinx.android.synthetic.main.activity_receiver_to_do_end.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ReceiverToDoActivity : BaseMVVMActivity() {

    /**
     * Holds the activity itself so anonymous listeners can pass it to
     * ActivityCompat.requestPermissions, since inside an object expression this refers to the
     * listener.
     */
    var activity = this
    lateinit var takePhotoTV: TextView
    //打开相册
    lateinit var choosePhotoTV: TextView
    //关闭对话框的按钮
    lateinit var cancelTV: TextView
    lateinit var inflater: LayoutInflater
    lateinit var layout: View

    lateinit var context: Context
    lateinit var dialog: AlertDialog
    /**
     * Created in setVM with this activity passed as both arguments; the submit listener calls its
     * upData.
     */
    lateinit var receiverToDolVm: ReceiverToDolVm
    /**
     * Every camera or gallery result is appended here; submit sends only the last entry, so
     * earlier picks stay in the list but are not uploaded.
     */
    lateinit var fileList: MutableList<File>
    var myDialog: MyDialog? = null

    /**
     * Request code for the camera-plus-storage permission request; onRequestPermissionsResult
     * matches on it to resume takePhoto.
     */
    private val MY_ADD_CASE_CALL_PHONE = 6
    /**
     * Request code for the storage-only permission request, which resumes choosePhoto once
     * granted.
     */
    private val MY_ADD_CASE_CALL_PHONE2 = 7
    /**
     * Read in InitData, falling back to 1 when the launching Intent has no "Id" extra.
     */
    var Id:Int = 0
    override fun SetLayout(): Int {
        return R.layout.activity_receiver_to_do_end
    }

    override fun InitNew() {
        context = this
        fileList = ArrayList()
    }

    override fun FindView() {

    }

    override fun setVM() {
        receiverToDolVm = ReceiverToDolVm(this,this)
    }

    override fun InitData() {
        val intent = intent
        Id = intent.getIntExtra("Id",1)

    }

    override fun SetListener() {
        imageView1.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                initSelectDialog()
            }

        })
        btn_submit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // isDigitsOnly is true for an empty string, so a blank field stops here, and so
                // does text made only of digits such as "123".
                if (TextUtils.isDigitsOnly(et.text.toString())) {
                    ShowToast("请填写评价",0)
                    return
                }
                val et_string = et.text.toString()
                if (fileList.size == 0){

                    ShowToast("请上传图片",0)
                    return
                }else{
                    Log.e("测试Id",Id.toString())

                    // Only the newest file is sent: after two picks fileList.size is 2 and index 1
                    // is uploaded.
                    receiverToDolVm.upData(Id,fileList.get(fileList.size-1),et_string)

                }
            }
        })
    }
    /**
     * Shows text in one MyDialog instance that is created once and reused; type is not read, and
     * both button callbacks do nothing.
     */
    private fun ShowToast(text: String, type: Int) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog(this, text)
        myDialog?.buttonClickEvent(object:MyDialog.DialogButtonClick{
            override fun cilckCancleButton(v: View) {
            }

            override fun cilckComfirmButton(v: View) {
            }

        })
    }

    /**
     * Inflates a new layout and AlertDialog on every tap, rebinding the three TextView fields and
     * dialog to the new instances.
     */
    private fun initSelectDialog() {
        val dialog2 = AlertDialog.Builder(context)
        inflater = layoutInflater
        layout = inflater.inflate(R.layout.dialog_select_photo, null)
        dialog2.setView(layout)
        dialog = dialog2.create()
        dialog.show()
        //注意这里是通过view的findViewById()方法得到的View
        takePhotoTV = layout!!.findViewById(R.id.photograph)
        choosePhotoTV = layout!!.findViewById(R.id.photo)
        cancelTV = layout!!.findViewById(R.id.cancel)
        takePhotoTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //必须判断是否有拍照权限
                if (ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    // If either permission is missing, both are requested under
                    // MY_ADD_CASE_CALL_PHONE; the dialog is still dismissed below, and the camera
                    // starts later from onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        activity, arrayOf<String>(
                            Manifest.permission.CAMERA,  // 直接调取相机权限
                            Manifest.permission.WRITE_EXTERNAL_STORAGE // 写存储卡权限
                        ), MY_ADD_CASE_CALL_PHONE
                    )
                } else {
                    try {
                        takePhoto()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                //进行一些其他操作，最后关闭对话框
                dialog.dismiss()
            }
        })

        choosePhotoTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //必须判断是否有存储权限（从内存卡读取图片）
                if (ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    // The gallery path asks only for storage access; choosePhoto runs from
                    // onRequestPermissionsResult after a grant.
                    ActivityCompat.requestPermissions(activity, arrayOf<String>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE2
                    )
                } else {
                    choosePhoto()
                }

                //进行一些其他操作，最后关闭对话框
                dialog.dismiss()
            }
        })
        cancelTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) { //进行一些其他操作，最后关闭对话框
                dialog.dismiss()
            }
        })
    }

    //拍照
    @Throws(IOException::class)
    fun takePhoto() { // 启动相机程序
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        val mSaveImageFile: File

        // The camera always writes to the same UserIcon.png, so each new photo overwrites the
        // previous one, and readpic later points at that same file.
        mSaveImageFile = createFileIfNeed("UserIcon.png")
        val photoUri: Uri
        photoUri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Uri.fromFile(mSaveImageFile)
        } else {
            FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", mSaveImageFile)
            //通过FileProvider创建一个content类型的Uri
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri) //表示调用方数据输出目的Uri
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) //设置视频录制的质量，0代表最低质量，1代表最高质量
        // Request code 1 tells onActivityResult to read the photo from the fixed path.
        startActivityForResult(intent, 1)
    }

    fun getMY_ADD_CASE_CALL_PHONE(): Int {
        return MY_ADD_CASE_CALL_PHONE
    }

    fun getMY_ADD_CASE_CALL_PHONE2(): Int {
        return MY_ADD_CASE_CALL_PHONE2
    }

    /**
     * Creates the nbinpic folder under public Pictures, and an empty file there, only if they are
     * missing; an existing file is returned unchanged.
     */
    @Throws(IOException::class)
    private fun createFileIfNeed(fileName: String): File { // 父路径
        val path =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/nbinpic")
        // 如果文件夹不存在则创建
        if (!path.exists()) {
            path.mkdirs()
        }
        val file = File(path, fileName)
        // 如果文件不存在则创建文件
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    //从相册选择照片
    private fun choosePhoto() { // 打开文件选择器
        var intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 2)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // Only the first result is checked, which for this request is CAMERA, so granting it
            // alone is enough to start takePhoto.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(this@ReceiverToDoActivity, "拒绝了你的请求", Toast.LENGTH_SHORT).show()
            }
        }
        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //读取图片
    private fun readpic(): String {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" +
                "nbinpic/UserIcon.png"
        return path
    }

    // 1：拍照，2：从相册选择
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than 0 (RESULT_CANCELED) counts as a taken photo, and the fixed
        // file is added without checking what the camera wrote.
        if (requestCode == 1 && resultCode != 0) {
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                return
            }
            val path = readpic()
            val file = File(path)
            fileList.add(file)
           Glide.with(this).load(file).into(imageView1)
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            try {
                // If decoding fails, getBitmapFromUri returns null and compressImage throws at
                // image!!; the catch below then logs it, so nothing is added to fileList.
                val cameraBitmap = getBitmapFromUri(data.data, this)
                val file = compressImage(cameraBitmap)
                fileList.add(file)
                Glide.with(this).load(file).into(imageView1)
            } catch (e: Exception) {
                Log.e("error", e.message)
            }
        }
    }


    /**
     * Returns null instead of throwing when the content resolver cannot open or decode the Uri.
     */
    fun getBitmapFromUri(uri: Uri?, mContext: Context): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = MediaStore.Images.Media.getBitmap(mContext.contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 压缩图片
     */
    fun compressImage(image: Bitmap?): File {
        // Encodes at quality 100, then re-encodes 10 points lower while the output is over 2500
        // KB. For example, 3000 KB at 100 leads to a retry at 90, and if that gives 2400 KB the
        // loop stops at 90.
        val baos = ByteArrayOutputStream()
        image!!.compress(Bitmap.CompressFormat.JPEG, 100, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中  (0 - 100)压缩文件
        var options = 100
        while (baos.toByteArray().size / 1024 > 2500) {  //循环判断如果压缩后图片是否大于2500kb,大于继续压缩
            baos.reset() //重置baos即清空baos
            options -= 10 //每次都减少10
            image.compress(
                Bitmap.CompressFormat.JPEG,
                options,
                baos
            ) //这里压缩options%，把压缩后的数据存放到baos中
        }
        //在外部存储根目录下创建文件
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        //获取当前系统时间
        val date = dateFormat.format(Date(System.currentTimeMillis()))
        // The name has 14 digits of time down to the second, so two calls within the same second
        // get the same name, and the second write replaces the first.
        var newFile = File(Environment.getExternalStorageDirectory(), "$date.png")
        try {
            // If writing fails the error is thrown on, so the caller adds no file to fileList.
            val fos = FileOutputStream(newFile)
            try {
                fos.write(baos.toByteArray())
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        }
        // The bitmap is recycled after writing, so a caller must not draw the bitmap it passed in
        // once this returns.
        recycleBitmap(image)
        return newFile
    }

    /**
     * 释放bitmap对象
     * @param bitmaps
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        // Skips nulls and bitmaps that are already recycled, so calling it twice on one bitmap
        // does nothing the second time.
        for (bitmap in bitmaps) {
            if (null != bitmap && !bitmap!!.isRecycled) {
                bitmap!!.recycle()
            }
        }
    }

    private fun getmCropImageFile(path: String): File {
        var file: File? = null
        file = File(path)
        return file
    }


    /**
     * 返回上一个activity
     * @param view
     */
    fun btnPrevious(view: View) {
        // Starts a new MyOrderActivity rather than returning to an existing one, then finishes
        // this screen so it is removed from the back stack.
        startActivity(Intent(this, MyOrderActivity::class.java))
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right) //淡入、右滑出动画效果
        finish()
    }
}
