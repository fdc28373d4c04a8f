/*
 * Drives a company registration screen. It checks the phone number, company name, contact,
 * password pair and SMS code, collects three photos in a fixed order into fileList, and hands them
 * to CompanyRegisterVm.SubmitData. Photos come from the camera, written to a timestamped file
 * under the app's external pictures folder, or from the gallery, re-encoded as JPEG into a new
 * file. imageView records which slot (image01, image02 or image03) the pending pick fills, and
 * onActivityResult uses it to place the file at index 0, 1 or 2. Sending an SMS code is held back
 * by a 60-second countdown in text, started when the view model reports code 200.
 */
package com.renravex.ehome.mvvm.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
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
import com.renravex.ehome.mvvm.binding.SendSmsBean
import com.renravex.ehome.mvvm.vm.CompanyRegisterVm
import com.renravex.ehome.util.FormatCheckUtils
import com.renravex.ehome.util.MyDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_company_register.*
import org.jetbrains.anko.alert

/**company register
 * */
@Suppress("DEPRECATION")
class CompanyRegisterActivity : BaseMVVMActivity() {
    /**
     * InitData calls vm.SetSendBack, so setVM has to assign vm before InitData runs, or reading
     * the lateinit property throws.
     */
    lateinit var vm: CompanyRegisterVm
    /**
     * Photos by slot: index 0 is the business licence (image01), 1 the ID front (image02) and 2
     * the ID back (image03). The click checks open slot n only once n earlier entries exist, and
     * submission needs all three.
     */
    lateinit var fileList: MutableList<File>
    override fun SetLayout(): Int {
        return R.layout.activity_company_register
    }

    private fun initSpinnerAdapter() {

    }

    override fun FindView() {

    }

    /**
     * Starts with an empty photo list and wires the view model's callbacks. An error string is
     * shown in an alert. A send-SMS result with code 200 starts the countdown, and any other code
     * shows its msg.
     */
    override fun InitData() {
        fileList = ArrayList()
        initSpinnerAdapter()
        vm.SetSendBack(object : CompanyRegisterVm.SendDataBack {
            override fun backErrorMassage(string: String) {
                alert(string!!).show()
            }

            override fun backCodeBean(bean: SendSmsBean) {
                if (bean.code == 200) {
                    initTimer()
                } else {
                    ShowToast(bean.msg)
                }

            }
        })

    }

    override fun InitNew() {

    }

    override fun setVM() {
        vm = CompanyRegisterVm(this, this)
    }

    override fun SetListener() {
        // The clicked slot becomes imageView, so the result handler knows where to store and show
        // the photo.
        findViewById<View>(R.id.image01).setOnClickListener {
            imageView = ImageView(this)
            imageView = findViewById(R.id.image01)
            initSelectDialog()
        }
        findViewById<View>(R.id.image02).setOnClickListener {
            // image02 opens only after a first photo is in fileList, which keeps the indices in
            // order; image03 likewise needs two.
            if (fileList.size < 1) {
                ShowToast("\n 请先上传营业执照\n")
                return@setOnClickListener
            }
            imageView = ImageView(this)
            imageView = findViewById(R.id.image02)
            initSelectDialog()
        }
        findViewById<View>(R.id.image03).setOnClickListener {
            if (fileList.size < 2) {

                ShowToast("\n 请先上传身份证正面\n")
                return@setOnClickListener
            }
            imageView = ImageView(this)
            imageView = findViewById(R.id.image03)
            initSelectDialog()
        }
        // Checks, in order, that the phone is non-empty, that its format is valid and that no
        // countdown is running, before asking the view model to send the code.
        findViewById<View>(R.id.btn_get_code).setOnClickListener {
            if (TextUtils.isEmpty(phone.text)) {
                ShowToast("手机号不能为空")
                return@setOnClickListener

            }
            if (!FormatCheckUtils.isPhoneLegal(phone.text.toString())) {
                ShowToast("请填写正确手机号")
                return@setOnClickListener

            }
            // text is 60 only while no countdown runs, because initTimer puts it back to 60 when
            // it reaches 0. Any other value means a code went out less than a minute ago; with
            // text at 42, the alert reports a 42 s wait.
            if (text != 60) {
                alert("$text s后再次获取").show()
                return@setOnClickListener
            }
            vm.sendSms(phone.text.toString())

        }
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            initDataSet()
        }
    }

    /**
     * Validates the form in display order and stops at the first failure with a dialog. The photo
     * checks map list sizes 0, 1 and 2 to a missing licence, ID front and ID back. Only with all
     * three photos does it call SubmitData.
     */
    private fun initDataSet() {
        if (TextUtils.isEmpty((phone.text))) {
            ShowToast("手机号不能为空")
            return
        }
        if (!FormatCheckUtils.isPhoneLegal(phone.text.toString())) {
            ShowToast("请填写正确手机号")
            return
        }
        if (TextUtils.isEmpty((et_companyName.text))) {
            ShowToast("公司名称不能为空")
            return
        }
        if (TextUtils.isEmpty((et_Name.text))) {
            ShowToast("联系人不能为空")
            return
        }
        if (TextUtils.isEmpty((et_password.text))) {
            ShowToast("密码不能为空")
            return
        }
        if (TextUtils.isEmpty((et_password_again.text))) {
            ShowToast("确认密码不能为空")
            return
        }
        if (TextUtils.isEmpty((et_code.text))) {
            ShowToast("验证码不能为空")
            return
        }
        // The comparison is on plain strings, so the two entries must match exactly, including
        // case and whitespace.
        if (!et_password.text.toString().equals(et_password_again.text.toString())) {
            ShowToast("两次密码输入不一致，请重新输入")
            return

        }
        if (fileList.size == 0) {

            ShowToast("请上传营业执照")
            return
        }
        if (fileList.size == 1) {
            ShowToast("请上传身份证正面")
            return

        }
        if (fileList.size == 2) {

            ShowToast("请上传身份证反面")
            return
        }
        vm.SubmitData(fileList, et_password.text.toString(), et_password.text.toString(), et_code.text.toString(), et_companyName.text.toString(), et_Name.text.toString(), phone.text.toString())
    }

    /**
     * verification code timer task
     * */
    private var timer: Timer? = null
    /**
     * Cancels any earlier timer, then ticks every 1000 ms with no initial delay. Each tick moves
     * to the UI thread to decrement text and relabel btn_get_code. The first tick runs at once, so
     * the button shows 59 straight away. At 0 the timer stops and text goes back to 60, which lets
     * the click check send again.
     */
    private fun initTimer() {
        timer?.cancel()
        text = 60
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    text--
                    if (text == 0) {
                        timer?.cancel()
                        text = 60
                        findViewById<Button>(R.id.btn_get_code).text = "获取验证码"
                    } else {
                        findViewById<Button>(R.id.btn_get_code).text = text.toString() + "后获取"
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Seconds left in the SMS countdown, 60 when idle; the timer decrements it only inside
     * runOnUiThread.
     */
    var text = 60

    /**
     * Displays a dialog box for selecting photos
     * -----------------------------------
     * -----------------------------------
     */
    lateinit var dialog: AlertDialog
    /**
     * Views of the photo dialog, reassigned on every initSelectDialog call.
     */
    lateinit var layout: View
    lateinit var inflater: LayoutInflater

    lateinit var takePhotoTV: TextView
    lateinit var choosePhotoTV: TextView
    lateinit var cancelTV: TextView

    /**
     * The slot the current camera or gallery request will fill. onActivityResult reads it, and
     * onSaveInstanceState checks isInitialized first because no slot may have been chosen yet.
     */
    lateinit var imageView: ImageView
    /**
     * Request codes for the camera-plus-storage and storage-only permission requests, matched in
     * onRequestPermissionsResult.
     */
    private val MY_ADD_CASE_CALL_PHONE = 6
    private val MY_ADD_CASE_CALL_PHONE2 = 7
    var myDialog: MyDialog? = null
    /**
     * Shows the message in a MyDialog that is created on first use and reused afterwards; both of
     * its button handlers are empty.
     */
    private fun ShowToast(context: String) {

        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog(this, context)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckCancleButton(view: View) {

            }

            override fun cilckComfirmButton(view: View) {

            }
        })
    }

    /**
     * Builds a fresh three-option dialog each time. The camera and gallery options either start
     * their action directly or ask for permission first, in which case onRequestPermissionsResult
     * resumes them. The dialog is dismissed after either choice, whether or not permission was
     * granted.
     */
    private fun initSelectDialog() {
        val builder = AlertDialog.Builder(this)
        inflater = layoutInflater
        layout = inflater.inflate(R.layout.dialog_select_photo, null)
        builder.setView(layout)
        dialog = builder.create()
        dialog.show()
        takePhotoTV = layout.findViewById<View>(R.id.photograph) as TextView
        choosePhotoTV = layout.findViewById<View>(R.id.photo) as TextView
        cancelTV = layout.findViewById<View>(R.id.cancel) as TextView
        takePhotoTV.setOnClickListener {
            // The request is made when either CAMERA or WRITE_EXTERNAL_STORAGE is denied; only when
            // both are granted does takePhoto run directly.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE)
            } else {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            dialog.dismiss()
        }
        choosePhotoTV.setOnClickListener {
            // The gallery needs only storage permission.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE2)
            } else {
                choosePhoto()
            }
            dialog.dismiss()
        }
        cancelTV.setOnClickListener { dialog.dismiss() }
    }
    /**
     * Timestamp of the last camera capture. readpic rebuilds the photo's path from it, so
     * takePhoto must have set it before the camera result arrives.
     */
    var times: String = ""

    @Throws(IOException::class)
    fun takePhoto() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        // Names the file after the current second in yyyyMMddHHmmss form, so two captures in the
        // same second share one file, which createFileIfNeed returns as it is.
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        times = format.format(System.currentTimeMillis())
        val imagePath = createFileIfNeed("$times.png")
        val imageUri: Uri
        // Up to API 23 a plain file URI is passed. From API 24 a content URI from the FileProvider
        // with that authority is used, since handing a file URI to another app raises an exception
        // there.
        if (android.os.Build.VERSION.SDK_INT <= 23) {
            imageUri = Uri.fromFile(imagePath)
        } else {
            imageUri = FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", imagePath)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        // Request code 1 is what onActivityResult matches for camera results.
        startActivityForResult(intent, 1)

    }

    @Throws(IOException::class)
    private fun createFileIfNeed(fileName: String): File {
        val picRoot = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val fileDir = picRoot?.absolutePath + "/eHomePic"
        val directory = File(fileDir)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(fileDir, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    private fun choosePhoto() {
        // Request code 2 marks a gallery pick.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2)
    }

    fun getMY_ADD_CASE_CALL_PHONE(): Int {
        return MY_ADD_CASE_CALL_PHONE
    }

    fun getMY_ADD_CASE_CALL_PHONE2(): Int {
        return MY_ADD_CASE_CALL_PHONE2
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only grantResults[0] is checked; for the camera request that is the CAMERA result, and
        // an empty array counts as refused.
        if (requestCode == getMY_ADD_CASE_CALL_PHONE()) {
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
        // Storage-only request: a grant opens the gallery, and a refusal produces no message,
        // unlike the camera request.
        if (requestCode == getMY_ADD_CASE_CALL_PHONE2()) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Rebuilds the path takePhoto used from times; it must match createFileIfNeed's folder and
     * file name.
     */
    private fun readpic(): String {
        val picRoot = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return picRoot?.absolutePath + "/eHomePic/" + times + ".png"
    }

    /**
     * Keeps what a camera round trip needs: the capture timestamp, the photo paths and the id of
     * the target slot, since the activity may be destroyed while the camera app is in front.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("times", times)
        outState.putStringArrayList("fileList", ArrayList(fileList.map { it.absolutePath }))
        if (::imageView.isInitialized) outState.putInt("imageViewId", imageView.id)
    }

    /**
     * Restores the slot by view id, so imageView is again the layout view that onActivityResult
     * compares against; an id of 0 means no slot was chosen.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        times = savedInstanceState.getString("times") ?: ""
        savedInstanceState.getStringArrayList("fileList")?.let { paths -> fileList = paths.map { File(it) }.toMutableList() }
        val viewId = savedInstanceState.getInt("imageViewId", 0)
        if (viewId != 0) imageView = findViewById(viewId)
    }

    // handles the results of the camera capture and the gallery pick

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera result is read back by rebuilding the path from times, which is kept across
        // activity recreation; the returned intent data is not used here.
        if (requestCode == 1 && resultCode != 0) {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val path = readpic()
                val file = File(path)

                // If the slot's index equals the current list size, the file is appended;
                // otherwise it replaces the entry at that index. Retaking image01 with two photos
                // stored sets index 0 and leaves the size at 2.
                if (imageView == findViewById<ImageView>(R.id.image01) && fileList.size == 0) {
                    fileList.add(file)
                } else if (imageView == findViewById<ImageView>(R.id.image01) && fileList.size != 0) {
                    fileList.set(0, file)

                } else if (imageView == findViewById<ImageView>(R.id.image02) && fileList.size == 1) {
                    fileList.add(file)

                } else if (imageView == findViewById<ImageView>(R.id.image02) && fileList.size != 1) {
                    fileList.set(1, file)

                } else if (imageView == findViewById<ImageView>(R.id.image03) && fileList.size == 2) {
                    fileList.add(file)

                } else if (imageView == findViewById<ImageView>(R.id.image03) && fileList.size != 2) {
                    fileList.set(2, file)

                }
                // Glide loads the file asynchronously into the recorded slot view.
                Glide.with(this).load(file).into(imageView)
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    // The picked image is decoded fully into memory and re-encoded by
                    // compressImage, so the gallery path stores a new local file rather than the
                    // gallery URI.
                    val bitmap = getBitmapFromUri(data.data, this)
                    val file: File = compressImage(bitmap)
                    if (imageView == findViewById<ImageView>(R.id.image01) && fileList.size == 0) {
                        fileList.add(file)
                    } else if (imageView == findViewById<ImageView>(R.id.image01) && fileList.size != 0) {
                        fileList.set(0, file)

                    } else if (imageView == findViewById<ImageView>(R.id.image02) && fileList.size == 1) {
                        fileList.add(file)

                    } else if (imageView == findViewById<ImageView>(R.id.image02) && fileList.size != 1) {
                        fileList.set(1, file)

                    } else if (imageView == findViewById<ImageView>(R.id.image03) && fileList.size == 2) {
                        fileList.add(file)

                    } else if (imageView == findViewById<ImageView>(R.id.image03) && fileList.size != 2) {
                        fileList.set(2, file)
                    }
                    Glide.with(this).load(file).into(imageView)
                } catch (e: Exception) {
                    Log.e("error", e.message, e)
                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    //根据Uri获取图片 响应startActivityForResult
    fun getBitmapFromUri(uri: Uri?, mContext: Context): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Returns null instead of throwing when the URI cannot be read.
            bitmap = MediaStore.Images.Media.getBitmap(mContext.contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return bitmap
    }

    /**
     * picture compression
     *
     * @param bitmap
     */
    fun compressImage(bitmap: Bitmap?): File {
        // Encodes at quality 100, then re-encodes 10 points lower while the output is over 2500
        // KB, for example 100, then 90, then 80. Because of integer division, anything under 2501
        // × 1024 bytes passes.
        val baos = ByteArrayOutputStream()
        var options = 100
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, options, baos)
        while (baos.toByteArray().size / 1024 > 2500) {
            baos.reset()
            options -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)//这里压缩options%，把压缩后的数据存放到baos中
        }
        val formatter = SimpleDateFormat("yyyyMMddHHmmss")
        val date = Date(System.currentTimeMillis())
        val str = formatter.format(date)
        // The file is named after the current second and written to the root of external storage,
        // not to the eHomePic folder.
        val file = File(Environment.getExternalStorageDirectory(), str + ".png")
        try {
            // Write errors are printed and rethrown, so onActivityResult's catch shows the failure
            // toast.
            val fos = FileOutputStream(file)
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
        // The decoded bitmap is recycled once its bytes are on disk, as nothing reads it
        // afterwards.
        recycleBitmap(bitmap)
        return file
    }

    /**
     * Recycle a Bitmap in a safe way
     *
     * @param bitmaps
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        // Skips nulls and already recycled bitmaps, so passing the same bitmap twice recycles it
        // only once.
        for (bitmap in bitmaps) {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * Wraps the path in a File without touching the disk.
     */
    private fun getmCropImageFile(path: String): File {
        return File(path)
    }
}
