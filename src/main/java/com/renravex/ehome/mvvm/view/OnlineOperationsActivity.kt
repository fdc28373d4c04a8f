/*
 * Runs a form screen for an online operation record. With a "type" extra of 0 the user enters
 * company, power station and equipment details, attaches up to three photos from the camera or
 * gallery, and submits them through OnlineOperationActivityVm. Any other type queries the record
 * with the given ids and shows its fields and pictures. The view model answers through the
 * SendDataBack callback set in InitData. Photos go from initSelectDialog through permission checks
 * to takePhoto or choosePhoto, then onActivityResult hands the file to initAddFile, which fills
 * the fileList slot chosen by imageView.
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
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.renravex.ehome.R
import com.renravex.ehome.activity.MyMaintenanceActivity
import com.renravex.ehome.databinding.ActivityOnlineOperationsBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.binding.AddOnlineOperationBean
import com.renravex.ehome.mvvm.binding.QueryOnlineOperationDetailBean
import com.renravex.ehome.mvvm.vm.OnlineOperationActivityVm
import com.renravex.ehome.util.MyDialog
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class OnlineOperationsActivity : BaseMVVMActivity() {

    /**
     * Permission request codes matched in onRequestPermissionsResult: 6 asks for camera plus
     * storage, 7 asks for storage only.
     */
    val MY_ADD_CASE_CALL_PHONE = 6
    val MY_ADD_CASE_CALL_PHONE2 = 7
    /**
     * Timestamp name of the pending camera file. readpic rebuilds the path from it, so it is kept
     * in onSaveInstanceState.
     */
    var times: String? = null

    lateinit var vm: OnlineOperationActivityVm
    lateinit var binding: ActivityOnlineOperationsBinding

    lateinit var imageView: ImageView
    /**
     * Selected photos in slot order, where index 0 to 2 match image1 to image3. The list is passed
     * as is to addOnlineOperation.
     */
    lateinit var fileList: MutableList<File>

    var zLoadingDialog: ZLoadingDialog? = null

    override fun FindView() {

    }

    override fun InitNew() {

    }

    override fun setVM() {
        vm = OnlineOperationActivityVm(this@OnlineOperationsActivity, this@OnlineOperationsActivity)
    }

    override fun InitData() {
        initIntent()

        // Created here before any callback or click reads it. onRestoreInstanceState may replace
        // it with the saved paths.
        fileList = ArrayList()
        vm.SetSendBack(object : OnlineOperationActivityVm.SendDataBack {
            override fun backErrorMassage(string: String) {
                showAlert(string!!)
            }

            override fun backAddBean(addInspectionBean: AddOnlineOperationBean) {
                // Code 200 is the only success value checked. Any other code shows the server
                // message instead.
                if (addInspectionBean.code == 200) {
                    ShowToast("添加成功")
                } else {
                    showAlert(addInspectionBean.msg)
                }
            }

            override fun backQueryBean(bean: QueryOnlineOperationDetailBean) {
                if (bean.code == 200) {
                    binding.etName.setText(bean.data.onlineOperation.companyName)
                    binding.etEquipmentName.setText(bean.data.onlineOperation.equipmentName)
                    binding.etEquipmentNum.setText(bean.data.onlineOperation.equipmentModel)
                    binding.etNumber.setText(bean.data.onlineOperation.equipmentQuantity)
                    binding.etElectricityName.setText(bean.data.onlineOperation.powerTransformerName)

                    // The submit button ends up hidden, so a queried record is shown without the
                    // submit action.
                    binding.btnPatrolInspection.visibility = View.VISIBLE
                    binding.btnPatrolInspection.visibility = View.GONE

                    // Each picture is loaded into its own slot: with 3 URLs image1, image2 and
                    // image3 are all made visible and loaded. Sizes of 0 or above 3 show nothing.
                    if (bean.data.picurl.size in 1..3) {
                        binding.image1.visibility = View.VISIBLE
                        Glide.with(this@OnlineOperationsActivity)
                                .load(bean.data.picurl.get(0))
                                .into(binding.image1)
                    }
                    if (bean.data.picurl.size in 2..3) {
                        binding.image2.visibility = View.VISIBLE
                        Glide.with(this@OnlineOperationsActivity)
                                .load(bean.data.picurl.get(1))
                                .into(binding.image2)
                    }
                    if (bean.data.picurl.size == 3) {
                        binding.image3.visibility = View.VISIBLE
                        Glide.with(this@OnlineOperationsActivity)
                                .load(bean.data.picurl.get(2))
                                .into(binding.image3)
                    }

                } else {
                    showAlert(bean.msg)
                }
            }

        })
    }

    private fun initIntent() {
        // Both extras default to 0 when absent, so a launch without extras opens a new empty
        // entry.
        val type = intent.getIntExtra("type", 0)
        val ids = intent.getIntExtra("ids", 0)

        when (type) {
            0 -> {
                initSelectImage()
            }

            else -> {
                // Image click listeners are attached only in the new entry branch, so pictures
                // loaded here cannot be replaced.
                vm.queryOnlineOperationDetail(ids.toString())
            }
        }
    }

    override fun SetListener() {

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnPatrolInspection.setOnClickListener {
            // The first empty field wins and stops further checks. A submit also needs at least
            // one photo in fileList.
            when {
                TextUtils.isEmpty(binding.etName.text) -> showAlert("请填写公司名称")
                TextUtils.isEmpty(binding.etElectricityName.text) -> showAlert("请填写配电站名称")
                TextUtils.isEmpty(binding.etName.text) -> showAlert("请填写公司名称")
                TextUtils.isEmpty(binding.etEquipmentNum.text) -> showAlert("请填写设备型号")
                TextUtils.isEmpty(binding.etEquipmentName.text) -> showAlert("请填写设备名称")
                TextUtils.isEmpty(binding.etNumber.text) -> showAlert("请填写设备数量")
                fileList.size == 0 -> showAlert("请先上传图片")
                else -> {
                    vm.addOnlineOperation(binding.etName.text.toString(), binding.etEquipmentNum.text.toString(), binding.etEquipmentName.text.toString(),
                    binding.etNumber.text.toString(), binding.etElectricityName.text.toString(), fileList)
                }
            }
        }

    }

    private fun initSelectImage() {
        binding.image1.setOnClickListener {

            imageView = binding.image1

            initSelectDialog()
        }

        binding.image2.setOnClickListener {

            // The second and third slots need an earlier photo, and image2 only becomes visible
            // once the first photo is added.
            if (fileList.size < 1) {
                ShowToast("请先上传第一张照片")
            } else {
                imageView = binding.image2

                initSelectDialog()
            }
        }

        binding.image3.setOnClickListener {

            if (fileList.size < 1) {
                ShowToast("请先上传第二张照片")
            } else {
                imageView = binding.image3

                initSelectDialog()
            }
        }
    }

    private fun initSelectDialog() {
        // The dialog offers camera, gallery or cancel, and each choice dismisses it after acting.
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_select_photo, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        val photograph = view.findViewById<TextView>(R.id.photograph)
        val photo = view.findViewById<TextView>(R.id.photo)
        val cancel = view.findViewById<TextView>(R.id.cancel)

        photograph.setOnClickListener {
            //动态添加权限
            if (ContextCompat.checkSelfPermission(
                            this@OnlineOperationsActivity,
                            Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                            this@OnlineOperationsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                //去申请权限,第三个参数是申请权限的请求码
                ActivityCompat.requestPermissions(
                        this@OnlineOperationsActivity, arrayOf(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE
                )
            } else {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            dialog.dismiss()
        }

        photo.setOnClickListener {
            //动态添加权限
            if (ContextCompat.checkSelfPermission(
                            this@OnlineOperationsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                //去申请权限,第三个参数是申请权限的请求码
                ActivityCompat.requestPermissions(
                        this@OnlineOperationsActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE2
                )
            } else {
                choosePhoto()
            }

            dialog.dismiss()
        }

        cancel.setOnClickListener { dialog.dismiss() }
    }

    @Throws(IOException::class)
    fun takePhoto() {
        val intent = Intent()
        // 指定开启系统相机的Action
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        // HH is 24-hour time, so photos taken in the morning and evening get different names.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        times = simpleDateFormat.format(System.currentTimeMillis())
        val file = createFileIfNeed(times + ".png")
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(file)
        } else {
            // The authority string must match the FileProvider authority declared in the manifest,
            // or getUriForFile throws.
            uri = FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        // Request code 1 is matched in onActivityResult. The camera writes into the given file, so
        // the result intent's data is not read.
        startActivityForResult(intent, 1)
    }

    @Throws(IOException::class)
    private fun createFileIfNeed(fileName: String): File {
        // Photos go under the public Pictures directory in nbinpic. An empty file is created up
        // front for the camera to write into, and a file with the same name from the same second
        // is reused.
        val publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val picPath = publicDirectory.absolutePath + "/nbinpic"
        val nbin = File(picPath)
        if (!nbin.exists()) {
            nbin.mkdirs()
        }
        val file = File(picPath, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    private fun choosePhoto() {
        // Request code 2 is matched in onActivityResult, where the picked image URI comes back in
        // data.data.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if(requestCode == MY_ADD_CASE_CALL_PHONE) {
            // Only grantResults[0] is checked, which for code 6 is the CAMERA result.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else {
                // 没有获取到权限，做特殊处理
                Toast.makeText(this@OnlineOperationsActivity, "拒绝了你的请求", Toast.LENGTH_SHORT).show()
            }
        }

        // A refusal for code 7 is ignored without any message.
        if(requestCode == MY_ADD_CASE_CALL_PHONE2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun readpic(): String {
        val publicDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // This must match the path built in takePhoto and createFileIfNeed, so times must not
        // change between taking the photo and reading the result.
        return publicDirectory.absolutePath + "/nbinpic/" + times + ".png"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("times", times)
        // File paths are stored as strings and turned back into File objects on restore.
        outState.putStringArrayList("fileList", ArrayList(fileList.map { it.absolutePath }))
        if (::imageView.isInitialized) outState.putInt("imageViewId", imageView.id)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        times = savedInstanceState.getString("times")
        savedInstanceState.getStringArrayList("fileList")?.let { paths -> fileList = paths.map { File(it) }.toMutableList() }
        val viewId = savedInstanceState.getInt("imageViewId", 0)
        // An id of 0 means no slot had been chosen, so imageView stays uninitialised.
        if (viewId != 0) imageView = findViewById(viewId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_CANCELED counts as a photo. If external storage is not
        // mounted, the photo is dropped silently.
        if (requestCode == 1 && resultCode != Activity.RESULT_CANCELED) {

            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                return
            }
            val picId = readpic()
            val file = File(picId)
            initAddFile(file)
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Any failure, including a null bitmap reaching compressImage's non-null
                // assertion, is only logged, and no slot changes.
                initAddFile(compressImage(getBitmapFromUri(data.data, this)))

            } catch (e: Exception) {
                Log.e("error", e.message)
            }
        }
    }

    private fun initAddFile(file: File) {
        // imageView is lateinit and is set by the image click listeners or the restored state,
        // so reaching here before any tap throws.
        if (imageView == binding.image1) {
            // For example, tapping image1 with an empty list appends the file at index 0 and
            // reveals image2. Tapping image1 again replaces index 0.
            if (fileList.size == 0) {
                fileList.add(file)

                binding.image2.visibility = View.VISIBLE
            } else {
                fileList[0] = file
            }
        } else if (imageView == binding.image2) {
            if (fileList.size == 1) {
                fileList.add(file)

                binding.image3.visibility = View.VISIBLE
            } else {
                fileList[1] = file
            }
        } else if (imageView == binding.image3) {
            if (fileList.size == 2) {
                fileList.add(file)
            } else {
                fileList[2] = file
            }
        }

        // The chosen slot always shows the new file, whether it was appended or replaced an
        // earlier one.
        Glide.with(this)
                .load(file)
                .into(imageView)
    }

    /**
     * Returns null on any failure instead of throwing, so callers must handle a null bitmap.
     */
    fun getBitmapFromUri(uri: Uri?, mContext: Context): Bitmap? {
        var bitmap: Bitmap?
        try {
            bitmap = MediaStore.Images.Media.getBitmap(mContext.contentResolver, uri)
        } catch (e: Exception) {
            bitmap = null
            e.printStackTrace()
        }

        return bitmap
    }

    fun compressImage(bitmap: Bitmap?): File {
        val baos = ByteArrayOutputStream()
        var options = 100
        // 质量0-100 100质量越好,90表示压缩10%
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, options, baos)

        // Quality drops by 10 per pass until the size in whole kilobytes is at most 2500. For
        // example, 3000 KB at quality 100 is retried at 90, then 80, and so on. Because of integer
        // division, 2,561,023 bytes counts as 2500 and passes.
        while (baos.toByteArray().size / 1024 > 2500) {
            baos.reset()

            options -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)

            val bytes = baos.toByteArray()
            val len = bytes.size
        }

        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val time = simpleDateFormat.format(Date(System.currentTimeMillis()))

        val compressFilePath = Environment.getExternalStorageDirectory()
        // The output is written to the external storage root, named by the current second.
        val file = File(compressFilePath, "$time.png")
        try {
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

        // The bitmap is recycled after its bytes are written, so callers must not draw or reuse it
        // afterwards.
        recycleBitmap(bitmap)

        return file
    }

    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (bitmap in bitmaps) {
            // Null and already recycled bitmaps are skipped, so passing the same bitmap twice is
            // harmless.
            if (null != bitmap && !bitmap!!.isRecycled) {
                bitmap!!.recycle()
            }
        }
    }

    private var myDialog: MyDialog? = null
    fun getMyDialog(): MyDialog?{
        return myDialog
    }
    fun setMyDialog(myDialog: MyDialog?){
        this.myDialog = myDialog
    }
    private fun ShowToast(s: String) {
        // One MyDialog is created lazily and reused. Each call sets the message and rewires the
        // buttons: confirm opens MyMaintenanceActivity with fragment 3 and finishes this screen,
        // while cancel does nothing.
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog(this, s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(v: View) {
                startActivity<MyMaintenanceActivity>("fragment" to 3)
                finish()
            }

            override fun cilckCancleButton(v: View) {

            }
        })
    }

    /**
     * 显示加载
     */
    private fun initLoading(string: String) {
        // One ZLoadingDialog is created lazily and reused. Outside touches do not cancel it, and
        // each call only updates its hint text and shows it again.
        if (null == zLoadingDialog) {
            zLoadingDialog = ZLoadingDialog(this)
        }

        zLoadingDialog!!.setCanceledOnTouchOutside(false)
                .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setHintTextSize(13f) // 设置字体大小 dp
                .setHintText(string)
                .setLoadingColor(resources.getColor(R.color.orange))//颜色
                .setCanceledOnTouchOutside(false)
                .show()
    }

    fun showAlert(string: String) {
        alert(string).show()
    }

    override fun SetBindingLayout() {
        // DataBindingUtil.setContentView both sets the layout and returns the binding used by
        // every other method here.
        binding =
                (DataBindingUtil.setContentView(
                        this@OnlineOperationsActivity,
                        R.layout.activity_online_operations
                ))

    }

    override fun SetLayout(): Int {
        return R.layout.activity_online_operations
    }

    override fun onBackPressed() {
        // Back navigation, including imageBack, opens MyMaintenanceActivity with fragment 3 and
        // finishes, instead of returning to the previous screen.
        startActivity<MyMaintenanceActivity>("fragment" to 3)
        finish()
    }

}
