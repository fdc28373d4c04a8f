/*
 * Collects four star ratings, a text review and an optional photo for one order, then hands them
 * to EvaluateModelVm.upData. A photo comes either from the camera, which writes to a fixed file
 * under the public Pictures folder, or from the gallery, where the picked image is re-encoded as
 * JPEG and saved under a timestamp name. Each photo is appended to fileList and previewed in
 * imageView through Glide. The photo dialog checks runtime permissions first and, when they are
 * missing, continues through onRequestPermissionsResult. InitNew must have set context and
 * fileList before any listener fires, since the dialog and the result handlers use both.
 */
package com.renravex.ehome.mvvm.view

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
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.renravex.ehome.R
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.EvaluateModelVm
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.MyDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class EvaluateActivity : BaseMVVMActivity() {
    override fun FindView() {
    }

    override fun SetLayout(): Int =R.layout.activity_evaluate

    override fun InitNew() {
        context=this
        fileList= arrayListOf()
    }

    override fun setVM() {
        this.evaluateModelVm= EvaluateModelVm(this,this)
    }

    override fun InitData() {
       val intent=intent
        // Falls back to 1 when the starting intent carries no "Id" extra.
        Id = intent.getIntExtra("Id", 1)
    }
    /**
     * Starts at 0 and is replaced by InitData with the order id that is sent on submit.
     */
    var Id=0
    override fun SetListener() {
       findViewById<ImageView>(R.id.imageView).setOnClickListener(object :View.OnClickListener{
           override fun onClick(v: View?) {
               initSelectDialog()
           }
       })
        findViewById<RatingBar>(R.id.RatingBar1).setOnRatingBarChangeListener(object :RatingBar.OnRatingBarChangeListener{
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                // Each bar stores its stars in 20-point steps with the fraction dropped, so 3.5
                // stars gives 3 * 20 = 60, and anything under one full star gives 0, which the
                // submit check rejects.
                attitude=rating.toInt()*20
            }
        })
        findViewById<RatingBar>(R.id.RatingBar2).setOnRatingBarChangeListener(object :RatingBar.OnRatingBarChangeListener{
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                quality=rating.toInt()*20

            }
        })
        findViewById<RatingBar>(R.id.RatingBar3).setOnRatingBarChangeListener(object :RatingBar.OnRatingBarChangeListener{
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                efficiency=rating.toInt()*20
            }
        })
        findViewById<RatingBar>(R.id.RatingBar4).setOnRatingBarChangeListener(object :RatingBar.OnRatingBarChangeListener{
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                ability=rating.toInt()*20

            }
        })
        findViewById<Button>(R.id.btn_submit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                Log.e("测试星星num",ability.toString())
                // All four scores start at 0, so a bar the user never touched blocks submission.
                if(attitude<1||quality<1||efficiency<1||ability<1){
                    ShowToast("最低评星为一颗星",0)
                }else  if(TextUtils.isDigitsOnly(findViewById<EditText>(R.id.et).text.toString())){
                    ShowToast("请填写评价",0)
                }else{
                    val strData=findViewById<EditText>(R.id.et).text
                    var dataString:String
                    dataString=strData.toString()
                        // Only the newest entry is sent, so after several picks the earlier files
                        // stay in the list but are not uploaded.
                        if(fileList.size==0){
                            evaluateModelVm.upData(Id, ability, attitude, efficiency, quality, null, dataString)

                        }else{
                            Log.e("测试Id", Id.toString())
                            evaluateModelVm.upData(Id, ability, attitude, efficiency, quality, fileList[fileList.size-1], dataString)
                        }

                }
            }
        })

    }
    /**
     * Scores on a 0–100 scale set by the rating listeners above.
     */
    var attitude=0
    var quality=0
    var efficiency=0
    var ability=0
    /**
     * Reuses a single MyDialog instance across calls, and both button callbacks are empty, so the
     * dialog only displays the message.
     */
    private fun ShowToast(showString:String,state:Int){
        if(myDialog==null){
            myDialog= MyDialog()
        }
        myDialog!!.initDialog(this,showString)
        myDialog!!.buttonClickEvent(object :MyDialog.DialogButtonClick{
            override fun cilckCancleButton(view: View) {
            }
            override fun cilckComfirmButton(view: View) {
            }

        })
    }
    lateinit var dialog:AlertDialog
    /**
     * Builds and shows a new dialog on every tap and reassigns dialog, so each option's handler
     * dismisses the instance just shown.
     */
    private fun initSelectDialog(){
        val builder: AlertDialog.Builder= AlertDialog.Builder(context)
        inflater= layoutInflater
         layout= inflater.inflate(R.layout.dialog_select_photo,null)
        builder.setView(layout)
        dialog= builder.create()
        dialog.show()
        takePhotoTV = layout.findViewById(R.id.photograph)
        choosePhotoTV = layout.findViewById(R.id.photo)
        cancelTV = layout.findViewById(R.id.cancel)

        takePhotoTV.setOnClickListener {
            // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing,
            // both are requested under code 6 and takePhoto runs later from
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE)
            } else {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Runs in both branches, so the dialog closes whether or not permission still has to
            // be granted.
            dialog.dismiss()
        }
        choosePhotoTV.setOnClickListener {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE2)
            } else {
                choosePhoto()
            }
            dialog.dismiss()
        }
        cancelTV.setOnClickListener {
            dialog.dismiss()
        }
    }
    @Throws(IOException::class)
    fun takePhoto() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        // The target is always Pictures/nbinpic/UserIcon.png, so each capture overwrites the last
        // one on disk, and readpic rebuilds this same path to read it back.
        val file = createFileIfNeed("UserIcon.png")
        val imageUri: Uri

        // Uses a plain file Uri up to API 23 and a FileProvider content Uri above that; the
        // authority string has to match a provider declared for the app.
        if (Build.VERSION.SDK_INT <= 23) {
            imageUri = Uri.fromFile(file)
        }else{
            imageUri = FileProvider.getUriForFile( this, "com.renravex.ehome.fileProvider", file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        // Request code 1 sends the result to the camera branch of onActivityResult.
        startActivityForResult(intent, 1)
    }
    @Throws(IOException::class)
    private fun createFileIfNeed(fileName: String): File {
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        var pathStr = file.absolutePath
        pathStr += "/nbinpic"
        val folder = File(pathStr)
        if (!folder.exists()) {

            folder.mkdirs()
        }

        val file1 = File(pathStr, fileName)
        // An existing file is reused as is rather than recreated.
        if (!file1.exists()) {

            file1.createNewFile()
        }
        return file1
    }
    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 2 sends the picked image to the gallery branch of onActivityResult.
        startActivityForResult(intent, 2)
    }


    /**
     * Permission request codes, kept apart from the activity request codes 1 and 2.
     */
    val MY_ADD_CASE_CALL_PHONE = 6
    val MY_ADD_CASE_CALL_PHONE2 = 7
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // Only the first result is checked, which for code 6 is CAMERA; on denial a toast is
            // shown and no photo is taken.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 如果用户同意了权限申请
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else { // 用户拒绝了权限申请
                Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show()
            }

        }
        // A denial for code 7 is ignored without any message.
        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 如果用户同意了权限申请
                choosePhoto()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    private fun readpic():String{
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        var pathStr = file.absolutePath
        pathStr = pathStr + "/nbinpic/UserIcon.png"
        return pathStr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A resultCode of 0 is RESULT_CANCELED, so a cancelled capture is skipped and the old
        // UserIcon.png is not added.
        if (requestCode == 1 && resultCode != 0) {
            // the captured photo is only readable while external storage is mounted
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                var pathStr=readpic()
                val outputImage = File(pathStr)

                fileList.add(outputImage)
                Glide.with(this).load(outputImage).into(findViewById(R.id.imageView))
            }
        }
        else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val imageUri = data.data
                // If decoding fails this is null, compressImage then throws NullPointerException,
                // and the catch below logs it.
                val bitmap = getBitmapFromUri(imageUri, this)//先获得bitmap对象
                var data=compressImage(bitmap)
                fileList.add(data)

                Glide.with(this).load(data).into(findViewById(R.id.imageView))
            } catch (e: Exception) {
                Log.e("error", e.message)
            }
        }
    }
    /**
     * Grows by one File per successful photo and is never cleared here; submit reads only its last
     * element.
     */
    lateinit var fileList:MutableList<File>

    /**
     * Swallows decoding errors and returns null instead of throwing.
     */
    fun getBitmapFromUri(uri: Uri?, mContext: Context): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = MediaStore.Images.Media.getBitmap(mContext.contentResolver, uri)//返回完整的位图质量
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }
    /**
     * Quality drops from 100 in steps of 10 until the buffer is at most 2500 KB: a 3000 KB first
     * pass is retried at 90, then 80, and so on. Integer division means anything under 2501 KB
     * passes.
     */
    fun compressImage(image1: Bitmap?): File {
        val baos = ByteArrayOutputStream()
        if (image1 == null) {
            throw NullPointerException()
        }
        image1.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var options = 100
        while (baos.toByteArray().size / 1024 > 2500) {  //循环判断如果压缩后图片是否大于2.5M,大于继续压缩
            baos.reset()//重置baos即清空baos
            options -= 10//每次都减少10
            image1.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }
        // The name is a timestamp to the second, so two saves within the same second share a name
        // and the later one overwrites the earlier.
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        val date = Date(System.currentTimeMillis())
        val filename = format.format(date)
        // Written at the root of external storage, not in the nbinpic folder used for camera
        // shots.
        val file = File(Environment.getExternalStorageDirectory(), "$filename.png")
        try {
            val fos = FileOutputStream(file)
            try {
                fos.write(baos.toByteArray())
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                // Write failures are rethrown to the caller, where onActivityResult catches and
                // logs them.
                throw e
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        }
        // The bitmap is recycled once written, so callers must use the returned file, as
        // onActivityResult does when passing it to Glide.
        recycleBitmap(image1)
        return file
    }
    /**
     * Skips null entries and bitmaps that are already recycled, so calling it twice on the same
     * bitmap does no harm.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (bitmap in bitmaps) {
            if (null != bitmap && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }


    private fun getmCropImageFile(path: String): File {
        return File(path)
    }


    lateinit var layout: View
    lateinit var takePhotoTV: TextView
    lateinit var choosePhotoTV:TextView
    lateinit var cancelTV:TextView
    /**
     * Assigned in InitNew; the photo dialog and permission checks rely on it.
     */
    lateinit var  context: Context

    lateinit var inflater: LayoutInflater
    lateinit var evaluateModelVm: EvaluateModelVm
    var myDialog: MyDialog?=null
    var activity=this
    /**
     * Opens MyOrderActivity with a fade-in and slide-out-right transition, then finishes this
     * screen so it leaves the back stack.
     */
    fun btnPrevious(v: View?) {
        val intent = Intent(this, MyOrderActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right)
        finish()
    }

}
