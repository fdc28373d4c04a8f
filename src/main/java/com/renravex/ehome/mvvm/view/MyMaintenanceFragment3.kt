/*
 * Collects a title, a text field and up to three photos for an accident record and passes them to
 * MyMaintenanceFragment3Vm for submission. Each image slot opens a dialog that offers the camera
 * or the gallery. The chosen slot is remembered in imageView, and permission results and activity
 * results come back through this fragment. initAddFile then stores the resulting File in fileList
 * at that slot's position and reveals the next slot. A camera shot is written to a file named from
 * the timestamp in times, so times and the slot must survive until onActivityResult runs; that is
 * why both are saved with the instance state and restored afterwards.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.renravex.ehome.R
import com.renravex.ehome.activity.MyMaintenanceActivity
import com.renravex.ehome.databinding.FragmentMyMaintenance3Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.binding.AddAccidentRecordBean
import com.renravex.ehome.mvvm.vm.MyMaintenanceFragment3Vm
import com.renravex.ehome.util.MyDialog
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
import java.util.Locale

import org.jetbrains.anko.startActivity

class MyMaintenanceFragment3: BaseMVVMFragment() {
    /**
     * initData registers its callback on vm, so initVM has to run before it or the lateinit access
     * throws.
     */
    lateinit var vm: MyMaintenanceFragment3Vm
    lateinit var binding: FragmentMyMaintenance3Binding
    /**
     * The slot the next picked image goes into. Each slot's click listener sets it before opening
     * the dialog, and initAddFile reads it, so as a lateinit it must be set before any result
     * arrives.
     */
    lateinit var imageView: ImageView
    /**
     * Positions 0 to 2 hold the photos of image1 to image3. initAddFile appends when a slot is
     * filled for the first time and replaces the entry in place after that.
     */
    lateinit var fileList: MutableList<File>//图片列表

    override fun SetView(): View {
        // Inflated with no parent and not attached; the base fragment receives binding.root as the
        // view, and binding is kept for the listeners.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_maintenance3, null, false)
        return binding.root
    }

    override fun initVM() {
        // Both context and activity are asserted non-null, so this has to run while the fragment
        // is attached.
        vm = MyMaintenanceFragment3Vm(context!!, activity!!)
    }

    override fun initData() {

        // A fresh empty list on every initData; onViewStateRestored may later swap in the saved
        // paths.
        fileList = ArrayList()

        // Both outcomes close the loading dialog opened by the submit button and report through
        // ShowToast; only the success text triggers navigation there.
        vm.SetSendBack(object : MyMaintenanceFragment3Vm.SendDataBack {
            override fun backErrorMassage(string: String) {
                zLoadingDialog?.dismiss()
                ShowToast(string!!)
            }

            override fun backBean(bean: AddAccidentRecordBean) {
                zLoadingDialog?.dismiss()
                ShowToast("提交成功")
                initImageAndTextNew()
            }
        })
    }

    override fun findView() {
    }

    override fun SetListener() {
        binding.image1?.setOnClickListener {
            imageView = binding.image1
            initSelectDialog()
        }

        binding.image2?.setOnClickListener {
            // Slot 2 opens only once fileList holds at least one photo.
            if (fileList.size < 1) {
                //请先上传第一张照片
                ShowToast("请先上传第一张照片")
                return@setOnClickListener
            }

            imageView = binding.image2
            initSelectDialog()
        }

        binding.image3?.setOnClickListener {
            if (fileList.size < 1) {
                ShowToast("请先上传第二张照片")
                return@setOnClickListener
            }

            imageView = binding.image3
            initSelectDialog()
        }

        //提交
        binding.btnSubmit.setOnClickListener {
            // Checks run in order (title, text, photos), and the first failing one shows its
            // message and stops the submit.
            if (TextUtils.isEmpty(binding.tvTitle.text)) {
                ShowToast("请输入标题")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etAccidentText.text)) {
                ShowToast("请选择时间")
                return@setOnClickListener
            }

            if (fileList.size == 0) {
                ShowToast("请先上传图片")
                return@setOnClickListener
            }

            // The loading dialog is shown right after the request is started, and either callback
            // registered in initData dismisses it.
            vm.submitData(binding.tvTitle.text.toString(), binding.etAccidentText.text.toString(), fileList)

            initLoading("正在提交...")
        }
    }

    /**
     * 初始化图片选择dialog
     * 拍照或从相册选择
     */
    private fun initSelectDialog() {
        // A new dialog is built and shown on every slot tap; each option below dismisses it after
        // acting.
        val builder = AlertDialog.Builder(context!!)
        val view = layoutInflater.inflate(R.layout.dialog_select_photo, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.show()

        //照相
        val photograph: TextView = view!!.findViewById(R.id.photograph)
        //相册选择
        val photo: TextView = view!!.findViewById(R.id.photo)
        //取消
        val cancel: TextView = view!!.findViewById(R.id.cancel)

        //照相选择
        photograph.setOnClickListener {
            //有权限，直接拍照获取图片
            //没有权限，动态获取权限
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Camera and storage are requested together under code 6;
                // onRequestPermissionsResult calls takePhoto again once they are granted.
                requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE)
            } else {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            dialog.dismiss()
        }

        //相册选择
        photo.setOnClickListener {
            //有权限，直接从相册选取图片
            //没有权限，动态获取权限
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Only storage is needed to pick from the gallery; code 7 leads back to
                // choosePhoto on grant.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE2)
            } else {
                choosePhoto()
            }
            dialog.dismiss()
        }


        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Permission request codes, kept apart from the activity request codes 1 (camera) and 2
     * (gallery).
     */
    val MY_ADD_CASE_CALL_PHONE = 6
    val MY_ADD_CASE_CALL_PHONE2 = 7

    /**
     * Timestamp of the last camera capture in yyyyMMddHHmmss form. readpic rebuilds the capture
     * path from it, so it must stay unchanged between takePhoto and onActivityResult.
     */
    var times: String? = null

    /**
     * 从相机获取图片
     */
    @Throws(IOException::class)
    fun takePhoto() {
        val intent = Intent()
        intent.action = "android.media.action.IMAGE_CAPTURE"
        // The pattern has no colons, which shared storage refuses in file names, and a 24-hour
        // "HH" field, so a morning and an evening shot get different names.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        times = sdf.format(System.currentTimeMillis())
        val fileImage = createFileIfNeed(times + ".png")
        val uri: Uri
        // On API 23 and below the camera gets a file Uri. Newer versions get a content Uri from
        // FileProvider, whose authority must match the provider the app declares.
        uri = if (Build.VERSION.SDK_INT <= 23) {
            Uri.fromFile(fileImage)
        } else {
            FileProvider.getUriForFile(context!!, "com.renravex.ehome.fileProvider", fileImage)
        }
        // EXTRA_OUTPUT makes the camera write into the pre-created file, so the result intent's
        // data is not read; onActivityResult rebuilds the path instead.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        //调用照相机
        startActivityForResult(intent, 1)
    }

    @Throws(IOException::class)
    private fun createFileIfNeed(fileName: String): File {
        // The app-specific Pictures directory plus nbinpic; mkdirs creates any missing parent
        // folders.
        val path = context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES).absolutePath + "/nbinpic"
        val folder = File(path)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val text = File(path, fileName)
        // Two captures in the same second map to the same name; the existing file is kept and the
        // camera writes over it.
        if (!text.exists()) {
            text.createNewFile()
        }
        return text
    }

    private fun choosePhoto() {
        // Picks from the shared image collection; the result comes back under request code 2.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 2)
    }

    /**
     * The requests are made by this fragment, so their results arrive here. Only the first grant
     * result, CAMERA for code 6, is checked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // An empty grantResults, for example from an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else {
                Toast.makeText(context!!, "拒绝了你的请求", Toast.LENGTH_SHORT).show()
            }
        }

        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun readpic(): String {
        // 与 createFileIfNeed 使用同一目录
        val picDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // With times null, string concatenation produces "null.png" as the file name.
        return picDir.absolutePath + "/nbinpic/" + times + ".png"
    }

    /**
     * Opening the camera or gallery can get this fragment recreated before the result arrives. The
     * capture name, the collected paths and the chosen slot's view id are therefore saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("times", times)
        if (::fileList.isInitialized) outState.putStringArrayList("fileList", ArrayList(fileList.map { it.absolutePath }))
        if (::imageView.isInitialized) outState.putInt("imageViewId", imageView.id)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState == null) return
        times = savedInstanceState.getString("times")
        savedInstanceState.getStringArrayList("fileList")?.let { paths -> fileList = paths.map { File(it) }.toMutableList() }
        val viewId = savedInstanceState.getInt("imageViewId", 0)
        // Looks the slot up again by id, because a restored view is a new object and the old
        // reference would no longer match binding.image1 to binding.image3.
        if (viewId != 0) imageView = requireView().findViewById(viewId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity.RESULT_CANCELED is 0, so any result other than cancel is taken as a finished
        // capture. If external storage is not mounted, the result is dropped without adding a
        // photo.
        if (requestCode == 1 && resultCode != 0) {
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                return
            }
            val path = readpic()
            val file = File(path)//得到File对象
            initAddFile(file)
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val mImageUri = data.data
                // The gallery image is decoded, re-encoded to a file and then added. Any failure,
                // including a null bitmap that hits the assertion in compressImage, is only
                // logged, so nothing is added.
                initAddFile(compressImage(getBitmapFromUri(mImageUri, context!!)))
            } catch (e: Exception) {
                Log.e("error", e.message)
            }
        }
    }

    private fun initAddFile(file: File) {
        //判断是设置哪个Imageview的值
        if (imageView == binding.image1) {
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

        // Shows the file in the chosen slot whether it was appended or replaced.
        Glide.with(this).load(file).into(imageView)
    }

    /**
     * 根据Uri获取图片，并将图片转成bitmap
     * @params Uri
     * @Return Bitmap
     */
    fun getBitmapFromUri(uri: Uri?, mContext: Context): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Returns null instead of throwing when the Uri cannot be decoded.
            bitmap = MediaStore.Images.Media.getBitmap(mContext.contentResolver, uri)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * 压缩图片（质量压缩）
     * @param bitmap
     * @Return File
     */
    fun compressImage(bitmap: Bitmap?): File {
        val baos = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 100
        // Size is checked in whole KB by integer division. For example, 2500*1024+1023 bytes gives
        // 2500 and stops the loop, while 2501*1024 bytes gives 2501 and re-encodes at quality 90,
        // then 80, and so on.
        while (baos.toByteArray().size / 1024 > 2500) {  //循环判断如果压缩后图片是否大于2500kb,大于继续压缩
            baos.reset()//重置baos即让下一次的写入覆盖之前的内容
            options -= 10//图片质量每次减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)//将压缩后的图片保存到baos中
        }


        val formatter = SimpleDateFormat("yyyyMMddHHmmss")
        val date = Date(System.currentTimeMillis())
        val fileName = formatter.format(date)
        // Named by the current second and placed in the root of external storage, even though the
        // bytes are JPEG.
        val bitmapFile = File(Environment.getExternalStorageDirectory(), "$fileName.png")

        // Write and open errors are printed and then rethrown to the catch in onActivityResult.
        try {
            val fileOutputStream = FileOutputStream(bitmapFile)
            try {
                fileOutputStream.write(baos.toByteArray())
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        }

        // Once the bytes are on disk, only the File is kept, so the bitmap's memory is released
        // here.
        recycleBitmap(bitmap)

        return bitmapFile
    }

    /**
     * Skips null entries and bitmaps that are already recycled, so repeated calls are harmless.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (item in bitmaps) {
            if (item != null && !item.isRecycled) {
                item.recycle()
            }
        }
    }

    var myDialog: MyDialog? = null
    private fun ShowToast(string: String) {
        // A single MyDialog is created lazily and reused for every message.
        if (myDialog == null) {
            myDialog = MyDialog()
        }

        // Every message, errors included, is shown in the same dialog; after a successful submit
        // its confirm button restarts MyMaintenanceActivity on fragment 2 and finishes this activity.
        myDialog?.initDialog(activity as AppCompatActivity?, string)
        // The click listener is replaced on every call; the confirm action compares the shown text
        // against the success string to decide whether to navigate.
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                if (string == "提交成功") {
                    context?.startActivity<MyMaintenanceActivity>("fragment" to 2)
                    activity?.finish()
                }
            }

            override fun cilckCancleButton(view: View) {

            }

        })
    }

    private fun initImageAndTextNew() {
    }

    var calendar = Calendar.getInstance(Locale.CHINA)

    /**
     * Created once with the fragment's context and reused for later submits.
     */
    var zLoadingDialog: ZLoadingDialog? = null
    private fun initLoading(content: String) {
        if (zLoadingDialog == null) {
            zLoadingDialog = ZLoadingDialog(context!!)
        }

        // Every call reapplies the style and hint text before showing; the color lookup asserts
        // that context and resources are present.
        zLoadingDialog?.setCanceledOnTouchOutside(false)
                ?.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                ?.setHintTextSize(13f)
                ?.setHintText(content)
                ?.setLoadingColor(context?.resources?.getColor(R.color.orange)!!)
                ?.setCanceledOnTouchOutside(false)
                ?.show()
    }
}
