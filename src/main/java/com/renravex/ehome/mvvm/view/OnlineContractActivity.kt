/*
 * Lets the user add an online contract or view an existing one. In add mode (intent "type" 0) the
 * user picks start and end dates, enters a title and content, and attaches up to three images from
 * the camera or gallery. The images are kept in `fileList` in slot order and sent with
 * `vm.addContract`. In view mode the activity asks the view model for the contract by "ids" and
 * fills the fields read-only, loading up to three remote images. View-model results come back
 * through the `SendDataBack` callback registered in `InitData`. `imageView` (which slot the next
 * picture fills) and `times` (the camera file name) link a picker launch to its later
 * `onActivityResult`, so both are saved and restored across activity recreation.
 */
package com.renravex.ehome.mvvm.view

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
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
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.renravex.ehome.R
import com.renravex.ehome.activity.MyMaintenanceActivity
import com.renravex.ehome.databinding.ActivityOnlineContractBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.binding.AddContractBean
import com.renravex.ehome.mvvm.binding.QueryContractDetailBean
import com.renravex.ehome.mvvm.vm.OnlineContractActivityVm
import com.renravex.ehome.util.MyDialog
import com.renravex.ehome.util.Sp
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class OnlineContractActivity : BaseMVVMActivity() {
    lateinit var binding: ActivityOnlineContractBinding
    lateinit var vm: OnlineContractActivityVm
    /**
     * The slot the next picture goes into. The `image1`–`image3` click listeners set it before
     * opening the picker, and `initAddFile` reads it. Because it is `lateinit`, a result must not
     * reach `initAddFile` before a slot has been tapped or restored.
     */
    lateinit var imageView: ImageView  //拍照的图片

    var zLoadingDialog: ZLoadingDialog? = null
    var myDialog: MyDialog? = null  //提示弹窗


    /**
     * Images to submit, where index 0..2 matches `image1`..`image3`. `InitData` creates it, and
     * `onRestoreInstanceState` may replace it.
     */
    lateinit var fileList: MutableList<File>

    /**
     * Request code for the combined camera and storage permission request, matched in
     * `onRequestPermissionsResult`.
     */
    val MY_ADD_CASE_CALL_PHONE = 6 //拍照
    /**
     * Request code for the storage permission needed before opening the gallery.
     */
    val MY_ADD_CASE_CALL_PHONE2 = 7 //相册
    /**
     * Timestamp base name of the last camera file. `readpic` rebuilds the photo path from it when
     * the camera returns, so it is saved in `onSaveInstanceState`.
     */
    var times: String? = null  //图片名字


    override fun setVM() {
        vm = OnlineContractActivityVm(this, this)
    }


    /**
     * The list is created before `initIntent` so that add-mode listeners and `initAddFile` always
     * find it.
     */
    override fun InitData() {
        fileList = ArrayList()

        initIntent()

        vm.SetSendBack(object : OnlineContractActivityVm.SendDataBack {
            override fun backErrorMassage(string: String) {
                showAlert(string!!)
            }

            // Any code other than 200 shows the server message and leaves every field as it was.
            override fun backQueryBean(bean: QueryContractDetailBean) {
                if (bean.code != 200) {
                    showAlert(bean.msg)
                    return
                }

                binding.startTime.setText(bean.data.contract.startTime)
                binding.endTime.setText(bean.data.contract.endTime)
                binding.content.setText(bean.data.contract.contractContent)

                binding.etTitle.isEnabled = false
                // Falls back to a placeholder title when the server sends null.
                binding.etTitle.setText(bean.data.contract.conTitle?:"暂无标题")

                // Hiding the submit button makes view mode read-only. The slot click listeners are
                // also absent here, because `initSelectImage` runs only for type 0.
                binding.btnPatrolInspection.visibility = View.GONE



                // Each URL in the list is shown in its own slot, up to three images.
                if (bean.data.picurl.size >= 1) {
                    binding.image1.visibility = View.VISIBLE
                    Glide.with(this@OnlineContractActivity)
                        .load(bean.data.picurl[0])
                        .into(binding.image1)

                }
                if (bean.data.picurl.size >= 2) {
                    binding.image2.visibility = View.VISIBLE
                    Glide.with(this@OnlineContractActivity)
                        .load(bean.data.picurl[1])
                        .into(binding.image2)


                }
                if (bean.data.picurl.size >= 3) {
                    binding.image3.visibility = View.VISIBLE
                    Glide.with(this@OnlineContractActivity)
                        .load(bean.data.picurl[2])
                        .into(binding.image3)
                }
            }

            // On success `ShowToast` opens a dialog whose confirm button leaves this screen. On
            // failure the user stays to correct the input.
            override fun backAddBean(bean: AddContractBean) {
                if (bean.code == 200) {
                    ShowToast("添加成功")
                } else {
                    showAlert(bean.msg)
                }
            }

        })
    }

    private fun initIntent() {
        // A missing "type" extra defaults to 0, which means add mode. A missing "ids" defaults to
        // 0.
        val type = intent.getIntExtra("type", 0)
        val ids = intent.getIntExtra("ids", 0)
        if (type == 0) { //添加
            initSelectImage()
        } else {
            // For example, type 1 with ids 42 calls `queryContractDetail("42")`, and the result
            // arrives in `backQueryBean`.
            vm.queryContractDetail(ids.toString())
        }
    }

    override fun SetBindingLayout() {
        // The cast is needed because the generic call returns the base `ViewDataBinding` type.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_online_contract) as ActivityOnlineContractBinding
    }

    override fun SetListener() {
        binding.startTime.setOnClickListener {
            startDatePickDlg()
        }
        binding.endTime.setOnClickListener {
            endDatePickDlg()
        }

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        // Checks run in this order, and the first empty field shows its prompt and stops the
        // submit. The last check requires at least one attached image.
        binding.btnPatrolInspection.setOnClickListener {
            if (TextUtils.isEmpty(binding.startTime.text)) {
                showAlert("请选择开始日期")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.endTime.text)) {
                showAlert("请选择结束日期")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.content.text)) {
                showAlert("请填写合同内容")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etTitle.text)) {
                showAlert("请填写合同标题")
                return@setOnClickListener
            }
            if (fileList.size == 0) {
                showAlert("请先上传合同图片")
                return@setOnClickListener
            }

            // Arguments go in the order content, title, end date, start date, files, which must
            // match the view model's parameter order.
            vm.addContract(
                binding.content.text.toString(),
                binding.etTitle.text.toString(),
                binding.endTime.text.toString(),
                binding.startTime.text.toString(),
                fileList
            )
        }
    }

    /**
     * Each slot tap records the target view and then opens the source chooser. Tapping `image2` or
     * `image3` is refused while no image has been added yet.
     */
    private fun initSelectImage() {

        binding.image1.setOnClickListener {
            imageView = binding.image1
            initSelectDialog()
        }
        binding.image2.setOnClickListener {
            if (fileList.size < 1) {
                // `ShowToast` shows a `MyDialog` whose confirm button navigates away, not a plain
                // toast.
                ShowToast("请先上传第一张照片")
                return@setOnClickListener
            }

            imageView = binding.image2
            initSelectDialog()
        }
        binding.image3.setOnClickListener {
            if (fileList.size < 1) {
                ShowToast("请先上传第二张照片")
                return@setOnClickListener
            }

            imageView = binding.image3
            initSelectDialog()
        }
    }

    /**
     * `DatePickerDialog` reports months from 0, hence the +1. Values are not zero-padded, so
     * picking March 5 gives monthOfYear 2 and the text "year-3-5".
     */
    protected fun startDatePickDlg() {
        val c = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                binding.startTime.setText("$year-${monthOfYear + 1}-$dayOfMonth")

            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Fills the end date the same way. Nothing here compares it against the start date.
     */
    protected fun endDatePickDlg() {
        val c = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                Log.e("month01", "$monthOfYear")
                // monthOfYear is 0-based, so January arrives as 0 and becomes 1.
                val month2 = monthOfYear + 1
                Log.e("month02", "$month2")
                binding.endTime.setText("$year-${month2}-$dayOfMonth")

            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Shows a custom dialog with camera, gallery and cancel options. The option views are looked
     * up on the inflated layout after `show`.
     */
    private fun initSelectDialog() {
        val builder = AlertDialog.Builder(this)
        val inflate = layoutInflater.inflate(R.layout.dialog_select_photo, null)
        builder.setView(inflate)
        val create = builder.create()
        create.show()
        val photograph = inflate.findViewById<TextView>(R.id.photograph) //拍照
        val photo = inflate.findViewById<TextView>(R.id.photo) //选择照片
        val cancel = inflate.findViewById<TextView>(R.id.cancel) //取消

        photograph.setOnClickListener {
            // The camera path needs both CAMERA and storage permission. If either is missing, both
            // are requested together, and `onRequestPermissionsResult` calls `takePhoto` once they
            // are granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), MY_ADD_CASE_CALL_PHONE
                )
                //多个权限一起申请
            } else {
                try {
                    takePhoto() //拍照
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The chooser closes in every branch, including after a permission request.
            create.dismiss()
        }

        photo.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Gallery access needs only storage permission, and the grant is handled under
                // request code 7.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_ADD_CASE_CALL_PHONE2
                )
            } else {
                choosePhoto()
            }
            create.dismiss()
        }

        cancel.setOnClickListener {
            create.dismiss()
        }
    }

    //进入相机
    @Throws(IOException::class)
    fun takePhoto() { //相机
        // An empty file is created first and its URI passed as `EXTRA_OUTPUT`, so the camera app
        // writes the photo into that file rather than returning it in the result intent.
        val intent = Intent()
        intent.action = "android.media.action.IMAGE_CAPTURE"
        // Names have one-second resolution, so two shots in the same second share a name.
        // `createFileIfNeed` then reuses the existing file.
        val df = SimpleDateFormat("yyyyMMddHHmmss")
        val nowDate = df.format(java.lang.Long.valueOf(System.currentTimeMillis()))
        this.times = nowDate
        val file = createFileIfNeed("$nowDate.png")
        val uri: Uri
        //适配android 7.0
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(file)
        } else {
            uri = FileProvider.getUriForFile(
                this,
                "com.renravex.ehome.fileProvider",
                file
            )
        }
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            uri
        ) // 将拍取的照片保存到指定URI
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        // Request code 1 is what `onActivityResult` uses to recognise a camera result.
        startActivityForResult(intent, 1)
    }

    @Throws(IOException::class)
    private fun createFileIfNeed(fileName: String): File {
        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )  // x x x/picture
        val fileDir = storageDir.absolutePath + "/nbinpic"
        val fileDirFile = File(fileDir)
        if (!fileDirFile.exists()) {
            fileDirFile.mkdirs()
        }
        val file = File(fileDir, fileName)
        if (!file.exists()) file.createNewFile()
        return file
    }

    //选择照片
    private fun choosePhoto() {
        // Opens the system picker for images in external media. Request code 2 routes the chosen
        // URI back to `onActivityResult`.
        val intent = Intent(
            "android.intent.action.PICK",
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ) //自动跳转
        startActivityForResult(intent, 2)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // Only the first result is checked. For code 6 that is CAMERA, because it was listed
            // first in the request.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto() //拍照
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // Only camera denial gives feedback. A denied gallery request does nothing.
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


    //读取图片绝对路径
    private fun readpic(): String {
        // Rebuilds the path `createFileIfNeed` used from `times`, so the directory and extension
        // here must stay in step with that method.
        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )  // x x x/picture
        val pathName = storageDir.absolutePath + "/nbinpic/" + times + ".png"

        return pathName
    }

    /**
     * Files are stored as absolute paths and the target slot as its view id, because neither
     * `File` lists nor views can go into a `Bundle` directly.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("times", times)
        outState.putStringArrayList("fileList", ArrayList(fileList.map { it.absolutePath }))
        if (::imageView.isInitialized) outState.putInt("imageViewId", imageView.id)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        times = savedInstanceState.getString("times")
        // If the key is absent, the empty list from `InitData` is kept.
        savedInstanceState.getStringArrayList("fileList")?.let { paths -> fileList = paths.map { File(it) }.toMutableList() }
        val viewId = savedInstanceState.getInt("imageViewId", 0)
        // A zero id means no slot had been chosen, so `imageView` stays uninitialized. Otherwise
        // the id is resolved against the views already set up in `onCreate`.
        if (viewId != 0) imageView = findViewById(viewId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any camera result except cancel counts as success. The photo is read from the file the
        // camera was told to write, not from `data`.
        if (requestCode == 1 && resultCode != Activity.RESULT_CANCELED) {
            //判断是否是挂载的状态(即是否有SD卡）
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return
            val pathName = readpic()  //本地相机图片名字
            val file = File(pathName)
            initAddFile(file)
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    // The chosen image is decoded to a bitmap and re-encoded to a size-capped
                    // file. Any exception is only logged, so the slot and `fileList` stay
                    // unchanged.
                    val bitmap = getBitmapFromUri(data.data, this)
                    initAddFile(compressImage(bitmap))
                } catch (e: Exception) {
                    Log.e("error", e.message)
                }
            }
            //返回成功
        }
    }

    /**
     * A slot whose index equals the current list size is appended and reveals the next slot.
     * Otherwise the existing entry at that index is replaced. For example, with two files, tapping
     * `image1` and picking a new photo replaces index 0.
     */
    private fun initAddFile(file: File) {
        if (imageView == binding.image1) {//拍照的是第一张图片
            if (fileList.size == 0) {//文件集合里面是空的，添加完第一张图片之后，显示第二张图片
                fileList.add(file)
                binding.image2.visibility = View.VISIBLE
            } else {
                fileList.set(0, file)
            }
        } else if (imageView == binding.image2) {//拍照的是第2张图片
            //如果已有一张照片，添加后显示第三张图片
            if (fileList.size == 1) {
                fileList.add(file)
                binding.image3.visibility = View.VISIBLE
            } else {
                fileList.set(1, file)
            }
        } else if (imageView == binding.image3) {//拍照的是第3张图片
            if (fileList.size == 2) {
                fileList.add(file)
            } else {
                fileList.set(2, file)
            }
        }

        // Displays the local file in the tapped slot whether it was added or replaced.
        Glide
            .with(this)
            .load(file)
            .into(imageView)
    }


    /**
     * Returns null instead of throwing when decoding fails. `compressImage` then turns that into
     * an exception caught in `onActivityResult`.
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
     * Encodes as JPEG at quality 100, then retries 10 points lower until the result is at most
     * 2500 KB. For example, 3,000 KB at 100 leads to another pass at 90. Because of integer
     * division, exactly 2,560,000 bytes (2500 KB) stops the loop.
     */
    fun compressImage(bitmap: Bitmap?): File {
        val image = ByteArrayOutputStream()
        if (bitmap == null) {
            throw NullPointerException();
        } else {
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, image)//把压缩后的数据存放到image中
            var options = 100
            //每次降低10的质量，直到小于2500KB
            while (image.toByteArray().size / 1024 > 2500) {
                image.reset()
                options -= 10
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, options, image)
                val length = image.toByteArray().size
            }
            val sdf = SimpleDateFormat("yyyyMMddHHmmss")
            val curDate = sdf.format(Date(System.currentTimeMillis()))
            // The output goes to the external storage root, named by a per-second timestamp.
            val f2 = File(Environment.getExternalStorageDirectory(), "$curDate" + ".png")
            try {
                val outputStream = FileOutputStream(f2)
                try {
                    outputStream.write(image.toByteArray())
                    outputStream.flush()
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The exception is rethrown after logging, so the caller's catch in
                    // `onActivityResult` sees the failure.
                    throw e
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                throw e
            }
            // The bitmap is recycled only after its bytes are on disk. The caller then works with
            // the returned file.
            recycleBitmap(bitmap)
            return f2
        }

    }


    /**
     * Skips null entries and bitmaps already recycled, so calling it twice on the same bitmap is
     * harmless.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (bitmap in bitmaps) {
            if (null != bitmap) {
                if (!bitmap.isRecycled)
                // 回收
                {
                    bitmap.recycle()
                }
            }
        }
    }


    /**
     * Reuses a single `MyDialog`. Confirm opens `MyMaintenanceActivity` on fragment 3 and finishes
     * this activity, and cancel only closes the dialog.
     */
    private fun ShowToast(message: String) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }

        myDialog?.initDialog(this, message)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                startActivity<MyMaintenanceActivity>("fragment" to 3)
                finish()
            }

            override fun cilckCancleButton(view: View) {
            }
        })
    }


    /**
     * Creates the loading dialog lazily on first use, blocks dismissal by outside touch, and shows
     * it with the given hint in the orange theme colour.
     */
    private fun initLoading(s: String) {
        if (zLoadingDialog == null) {
            zLoadingDialog = ZLoadingDialog(this)
        }

        zLoadingDialog
            ?.setCanceledOnTouchOutside(false)
            ?.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
            ?.setHintTextSize(13f) //设置字体大小
            ?.setHintText(s)
            ?.setLoadingColor(resources?.getColor(R.color.orange)!!)
            ?.setCanceledOnTouchOutside(false)
            ?.show()
    }

    /**
     * Returns the same layout that `SetBindingLayout` inflates.
     */
    override fun SetLayout(): Int {
        return R.layout.activity_online_contract
    }

    override fun FindView() {
    }

    /**
     * Shows a simple Anko alert with the message and the default dialog buttons.
     */
    fun showAlert(string: String) {
        alert(string).show()
    }

    override fun InitNew() {
    }

    /**
     * Back, including the header back icon, always goes to `MyMaintenanceActivity` on fragment 3
     * and stores 1 under "OnlineOperationsFragment" before finishing.
     */
    override fun onBackPressed() {
        startActivity<MyMaintenanceActivity>("fragment" to 3)
        Sp(this).putInt("OnlineOperationsFragment", 1)
        finish()
    }
}
