/*
 * Collects an evaluation for the order whose id arrives as the "Id" extra, with an optional photo
 * taken by the camera or picked from the gallery, and submits both through
 * ReceiverEvaluateModelVm.upData. Tapping the image opens a chooser dialog, which checks runtime
 * permissions and either launches the camera or gallery at once or waits for
 * onRequestPermissionsResult to launch it after a grant. onActivityResult turns the returned image
 * into a File, appends it to fileList and previews it with Glide. The submit button then sends the
 * text and the most recently added file. InitNew must have set context and fileList before either
 * click handler runs.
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
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.renravex.ehome.R
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.ReceiverEvaluateModelVm
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.MyDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ReceiverEvaluateActivity : BaseMVVMActivity() {

    /**
     * Kept as an Activity reference for ActivityCompat.requestPermissions calls made inside click
     * lambdas.
     */
    var activity = this@ReceiverEvaluateActivity
    lateinit var receiverEvaluateModelVm: ReceiverEvaluateModelVm
    lateinit var context: Context
    lateinit var dialog: AlertDialog
    lateinit var layout: View
    lateinit var inflater: LayoutInflater
    lateinit var takePhotoTV: TextView
    lateinit var choosePhotoTV: TextView
    lateinit var cancelTV: TextView
    /**
     * Grows by one entry per accepted camera or gallery result and is never cleared. Only the last
     * entry is submitted, and repeated camera shots add the same File object path again.
     */
    lateinit var fileList :MutableList<File>

    // 从相机选择
    val MY_ADD_CASE_CALL_PHONE = 6
    // 从相册选择
    val MY_ADD_CASE_CALL_PHONE2 = 7

    /**
     * Order id passed to upData on submit.
     */
    var id:Int = 0

    var myDialog:MyDialog? =null

    override fun FindView() {

    }

    override fun InitNew() {
        context = this
        fileList = mutableListOf()
    }

    override fun InitData() {
        var intent = intent
        // Falls back to 1 when the launching Intent carries no "Id" extra.
        id = intent.getIntExtra("Id",1)
    }

    override fun setVM() {
        receiverEvaluateModelVm =ReceiverEvaluateModelVm(this,this)
    }

    override fun SetLayout(): Int {
        return R.layout.activity_receiver_evaluate
    }

    override fun SetListener() {
        findViewById<ImageView>(R.id.imageView).setOnClickListener {
            initSelectDialog()
        }

        findViewById<Button>(R.id.btn_submit).setOnClickListener {

            // isDigitsOnly also returns true for an empty string, so blank input and input made
            // only of digits both show the prompt instead of submitting.
            if(TextUtils.isDigitsOnly(findViewById<EditText>(R.id.et).text.toString())){
                ShowToast("请填写评价",0)
            }else{
                var evaluationText = findViewById<EditText>(R.id.et).text.toString()
                // With no image attached, the evaluation is uploaded with a null file.
                if(fileList.size == 0){
                    receiverEvaluateModelVm.upData(id,null,evaluationText)
                }else{
                    Log.e("测试Id",id.toString())
                    // Sends only the newest attachment, so picking a second photo replaces the
                    // first one in the upload.
                    receiverEvaluateModelVm.upData(id,fileList.get(fileList.size-1),evaluationText)
                }
            }
        }

    }

    /**
     * 弹出提示对话框
     */
    private fun ShowToast(message:String,type:Int){
        // One MyDialog instance is reused and re-initialised with the new message on each call.
        // Both button callbacks do nothing.
        if(myDialog == null){
            myDialog = MyDialog()
        }
        myDialog?.initDialog(this,message)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckCancleButton(view: View) {

            }
            override fun cilckComfirmButton(view: View) {
            }
        })
    }

    /**
     * 弹出选择图片方式的对话框
     */
    private fun initSelectDialog() {
        // A new dialog is built on every tap of the image, and the shared view fields are
        // reassigned each time.
        val builder = AlertDialog.Builder(context)
        inflater = getLayoutInflater()
        layout = inflater.inflate(R.layout.dialog_select_photo,null)
        builder.setView(layout)
        dialog = builder.create()
        dialog.show()
        takePhotoTV = layout.findViewById(R.id.photograph) as TextView
        choosePhotoTV = layout.findViewById(R.id.photo) as TextView
        cancelTV = layout.findViewById(R.id.cancel) as TextView
        takePhotoTV.setOnClickListener {
            // The camera needs both CAMERA and storage access. If either is missing, both are
            // requested and takePhoto runs later from the permission callback.
            if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE)
            } else {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The dialog closes whether the photo flow started now or is waiting on the permission
            // prompt.
            dialog.dismiss()
        }
        choosePhotoTV.setOnClickListener {
            if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE2)
            } else {
                choosePhoto()
            }
            dialog.dismiss()
        }
        cancelTV.setOnClickListener { dialog.dismiss() }
    }

    /**
     * 拍照
     */
    @Throws(IOException::class)
    fun takePhoto() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        // Always the same file name, so each new capture overwrites the previous photo on disk.
        val file = createFileIfNeed("UserIcon.png")
        val uri: Uri?
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(file)
        } else {
            uri = FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        // Request code 1 is matched in onActivityResult to read the photo back from the fixed
        // path.
        startActivityForResult(intent, 1)
    }

    /**
     * 创建存储图片的文件
     */
    private fun createFileIfNeed(fileName: String): File {
        // Creates the Pictures/nbinpic directory and an empty target file if they are missing, so
        // the camera app has a file to write into.
        val parentFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val filePath = parentFile.absolutePath + "/nbinpic"
        val docDir = File(filePath)
        if (!docDir.exists()) {
            docDir.mkdirs()
        }
        val imgFile = File(filePath, fileName)
        if (!imgFile.exists()) {
            imgFile.createNewFile()
        }
        return imgFile
    }

    /**
     * 选择相册
     */
    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 2 marks a gallery pick in onActivityResult.
        startActivityForResult(intent, 2)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // grantResults can be empty when the request is interrupted, which counts as refused.
            // Only the first result, CAMERA, is checked, even though storage was requested
            // as well.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else {
                Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show()
            }
        }
        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 获取拍照图片路径
     */
    private fun readpic(): String {
        // Rebuilds the same path that createFileIfNeed("UserIcon.png") produced, because the
        // camera result intent does not return the file location.
        val parentFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val parentPath = parentFile.absolutePath
        val appName = "/nbinpic"
        val dirStr = "/UserIcon.png"
        val myPhoto = parentPath + appName + dirStr
        return myPhoto
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than cancel is accepted, and the photo is read from the fixed path
        // rather than from data.
        if (requestCode == 1 && resultCode != Activity.RESULT_CANCELED) {
            // Without mounted external storage, the photo file cannot be read, so nothing is
            // added.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                return
            }
            val photoPath = readpic()
            val file = getmCropImageFile(photoPath)
            fileList.add(file)
            Glide.with(this).load(file).into(findViewById<ImageView>(R.id.imageView))
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // 压缩所选图片并保存为文件
                var file = compressImage(getBitmapFromUri(data.data, this))

                fileList.add(file)
                Glide.with(this).load(file).into(findViewById<ImageView>(R.id.imageView))
            }catch (err:Exception){
                Log.e("error",err.message)
            }

        }
    }

    /**
     * Returns null instead of throwing when the Uri cannot be opened or decoded.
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

    fun compressImage(bitmap:Bitmap?) : File{
        var baos =  ByteArrayOutputStream()

        if(bitmap == null)
            throw NullPointerException()


        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)     //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 100

        // Integer KB division means that, for example, 2,560,000 bytes gives 2500 and stops the
        // loop. 2,561,024 bytes gives 2501, so the bitmap is recompressed at quality 90, then 80,
        // and so on until it fits.
        while (baos.toByteArray().size/1024>2500) { // 循环判断如果压缩后图片是否大于2500kb,大于继续压缩
            baos.reset()
            // PNG是无损的，质量因子仅对JPEG有效
            options -= 10 // 每次都减少10
            bitmap?.compress(Bitmap.CompressFormat.JPEG, options, baos)
            val size1 = baos.toByteArray().size
        }

        //字节写入文件

        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        // The timestamp has one-second resolution, so two compressions in the same second write to
        // the same file name.
        val str = simpleDateFormat.format(Date(System.currentTimeMillis()))

        // Written to the external storage root, not to the nbinpic folder the camera uses.
        var file = File(Environment.getExternalStorageDirectory(), "$str.png")
        try {
            var fos = FileOutputStream(file)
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

        // Recycled only after the bytes are written. The bitmap must not be drawn afterwards.
        recycleBitmap(bitmap)   //回收内存
        return file
    }

    /**
     * Skips null and already-recycled bitmaps, so calling it twice on the same bitmap is harmless.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (bitmap in bitmaps) {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * Only wraps the path in a File. It does not check whether the camera actually wrote it.
     */
    private fun getmCropImageFile(path:String):File{
        var file = File(path);

        return file
    }

    /**
     * 返回我的订单页面
     */
    fun btnPrevious(view: View){
        // Opens the order list and finishes this screen so that back does not return here. It uses
        // a fade-in together with the platform slide-out animation.
        startActivity(Intent(this, MyOrderActivity::class.java))
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right)
        finish()
    }
}
