/*
 * Runs a shift handover screen. On load it asks the view model for the current shift task, fills
 * in the previous shift's text and up to three photos, and keeps the duty id. The user attaches up
 * to three photos in order, each taken with the camera into a file under the app's pictures folder
 * or picked from the gallery and re-encoded as JPEG, and initAddFile puts each file in fileList at
 * the slot of the tapped ImageView. Submitting checks the photos and both text fields, then sends
 * them with wordId to the view model and shows a loading dialog that the submit callback closes.
 * imageView must be set before any camera or gallery result arrives, so it is saved and restored
 * together with the timestamp and the file paths.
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
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.renravex.ehome.MainActivity
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentMyMaintenance1Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.binding.AddNextShiftBean
import com.renravex.ehome.mvvm.binding.MyNextReceiveShiftBean
import com.renravex.ehome.mvvm.vm.MyMaintenanceFragment1Vm
import com.renravex.ehome.util.MyDialog
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

/**
 * initData reads vm, so initVM must have run before it; SetView must also have run before
 * SetListener or initData touch binding.
 */
class MyMaintenanceFragment1 : BaseMVVMFragment(){
    lateinit var binding: FragmentMyMaintenance1Binding
    lateinit var vm: MyMaintenanceFragment1Vm

    private var zLoadingDialog: ZLoadingDialog? = null
    private var myDialog: MyDialog? = null
    //文件源
    lateinit var fileList : MutableList<File>
    /**
     * Timestamp used as the name of the latest camera file; readpic rebuilds the path from it, so
     * it must survive until the camera result arrives.
     */
    var times: String? = null
    var calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * Request code for asking camera plus storage permission; onRequestPermissionsResult takes the
     * photo when it returns granted.
     */
    val MY_ADD_CASE_CALL_PHONE: Int = 6
    /**
     * Request code for asking storage permission only, after which the gallery is opened.
     */
    val MY_ADD_CASE_CALL_PHONE2: Int = 7
    //当前上传文件的imageview
    lateinit var imageView: ImageView
    //交接班记录id
    var wordId: Int = 0

    override fun SetView(): View {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_maintenance1, null, false)
        return binding.root
    }

    override fun findView() {
    }


    override fun initVM() {
        // Throws if the fragment is not attached, because both context and activity are forced
        // non-null.
        vm = MyMaintenanceFragment1Vm(context!!, activity!!)
    }
    override fun initData() {
        fileList = ArrayList<File>()


        //数据返回处理
        vm.SetSendBack(object : MyMaintenanceFragment1Vm.SendDataBack {

            override fun backErrorMassage(string: String) {
                context!!.alert(string!!).show()
            }

            override fun backMyBean(bean: MyNextReceiveShiftBean) {
                //接班
                if (bean.code == 200) {
                    // With an empty list the user is told to take over a shift first, and the
                    // previous-shift fields stay empty.
                    if (bean.data.size == 0){
                        context!!.alert("您还没有接取的工作，请先去接班").show()
                        return;
                    }
                    // Only the first returned entry is used.
                    wordId = bean.data[0].shiftingDutyId
                    binding.etPrevText.setText(bean.data[0].lastWorkContent)
                    //设置上一班工作图片
                    val lastPicCount = bean.data[0].lastPicurls.size
                    // Images are shown cumulatively: with two URLs imageTop1 and imageTop2 become
                    // visible and imageTop3 keeps its layout visibility; any URL past the third is
                    // ignored.
                    if (lastPicCount >= 1) {
                        binding.imageTop1.visibility = View.VISIBLE
                        Glide.with(context!!).load(bean.data[0].lastPicurls[0].picurl).into(
                                binding.imageTop1
                        )
                    }
                    if (lastPicCount >= 2) {
                        binding.imageTop2.visibility = View.VISIBLE
                        Glide.with(context!!).load(bean.data[0].lastPicurls[1].picurl).into(
                                binding.imageTop2
                        )
                    }
                    if (lastPicCount >= 3) {
                        binding.imageTop3.visibility = View.VISIBLE
                        Glide.with(context!!).load(bean.data[0].lastPicurls[2].picurl).into(
                                binding.imageTop3
                        )
                    }
                }
            }

            override fun backsumbitBean(addNextShiftBean: AddNextShiftBean) {
                // Dismissed before the code check so the spinner also closes when the submit
                // fails; code 200 opens the success dialog, any other code shows the server
                // message.
                zLoadingDialog?.dismiss()
                if (addNextShiftBean.code != 200){
                    showAlert(addNextShiftBean.msg)
                    return
                }
                ShowToast("交班成功")
            }
        })

        // 获取下一班任务接口通讯
        vm.myNextReceiveShift("1", "1")

    }
    override fun SetListener() {
        //拍照或者相机选择
        binding.imageNext1.setOnClickListener {
            // The first slot is always open; tapping it again replaces its photo.
            imageView = binding.imageNext1
            initSelectDialog()
        }
        binding.imageNext2.setOnClickListener {
            // The second slot opens only once the first photo is in the list.
            if (fileList.size < 1)
                showAlert("请先上传第一张照片")
            else {
                imageView = binding.imageNext2
                initSelectDialog()
            }
        }
        binding.imageNext3.setOnClickListener {
            if (fileList.size < 1)
                showAlert("请先上传第二张照片")
            else {
                imageView = binding.imageNext3
                initSelectDialog()
            }
        }
        //点击交班
        binding.btnChangeShifts.setOnClickListener {
            // Checks run in order (photos, this shift's work, next shift's task), and the first
            // one that fails shows an alert and stops the submit.
            if (fileList.size == 0) {
                showAlert("请先上传图片")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etTodayWork.text)) {
                showAlert("请先填写本班主要工作")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etNextText.text)) {
                showAlert("请先填写下一班任务")
                return@setOnClickListener
            }
            vm.addNextShift(
                    binding.etNextText.text.toString(),
                    binding.etTodayWork.text.toString(),
                    wordId.toString(),
                    fileList
            )
            // Shown after the request starts; backsumbitBean dismisses it.
            initLoading("正在提交")
        }
    }




    /***************拍照以及照片选择相关*****************/
    private fun initSelectDialog() {
        // Chooser with camera, gallery and cancel; each choice closes the dialog after acting.
        val alertDialog = AlertDialog.Builder(context!!)
        //dialog的布局view
        val view: View = layoutInflater.inflate(R.layout.dialog_select_photo, null)
        //设置dialog的布局
        alertDialog.setView(view)
        val dialog = alertDialog.create()
        dialog.show()
        val photograph = view.findViewById<TextView>(R.id.photograph)
        val photo = view.findViewById<TextView>(R.id.photo)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        photograph.setOnClickListener{
            // Both camera and storage permission are needed; if either is missing, both are
            // requested under code 6 and the photo is taken once the result comes back.
            if (ContextCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA,  Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE)
            } else {
                // An IOException from creating the target file is only printed, and no camera is
                // started.
                try {
                    takePhoto()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            dialog.dismiss()

        }
        photo.setOnClickListener{
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_ADD_CASE_CALL_PHONE2)
            } else {
                choosePhoto()
            }
            dialog.dismiss()

        }
        cancel.setOnClickListener{ dialog.dismiss() }

    }

    /**
     * 拍照
     */
    @Throws(IOException::class)
    fun takePhoto() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        // Fourteen-digit timestamp at one-second resolution, so two captures within the same
        // second reuse one file name.
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        times = format.format(java.lang.System.currentTimeMillis())
        val mFile = createFileIfNeed("$times.png")
        val imageUri: Uri
        // Up to API 23 a file URI is passed; above that a FileProvider content URI is used, since
        // handing file URIs to other apps throws FileUriExposedException from API 24, and the
        // authority must match the provider declared in the manifest.
        imageUri = if (Build.VERSION.SDK_INT <= 23) {
            Uri.fromFile(mFile)
        } else {
            //通过FileProvider获取Uri，第二个参数要与配置文件中的authorities相同
            FileProvider.getUriForFile(context!!, "com.renravex.ehome.fileProvider", mFile)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        // Request code 1 sends the result to the camera branch of onActivityResult.
        startActivityForResult(intent, 1)

    }

    /**
     * 创建文件夹和图片名称
     * @param fileName
     * @return
     */
    private fun createFileIfNeed(fileName: String): File {
        // Photos are kept in a nbinpic folder inside the app-specific external pictures directory,
        // which is created when missing.
        val f = File(context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES).absolutePath + "/nbinpic")
        if (!f.exists()) {
            f.mkdirs()
        }
        val picFile = File(f, fileName)
        //         不存在就创建
        if (!picFile.exists()) {
            // An empty file is created first so the URI points at an existing file that the camera
            // app writes into.
            picFile.createNewFile()
        }
        return picFile
    }

    /**
     * 选取相片
     */
    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 2 sends the result to the gallery branch of onActivityResult.
        this.startActivityForResult(intent, 2)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // grantResults[0] belongs to CAMERA, the first permission requested under this code.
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
        // A denied storage request for the gallery ends silently.
        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Rebuilds the same path that takePhoto and createFileIfNeed produced from times.
     */
    private fun readpic(): String {
        val file = context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return file.absolutePath + "/nbinpic/" + times + ".png"
    }

    /**
     * Keeps the pending camera file name, the chosen photos and the target slot, so a result
     * delivered after the fragment is recreated still finds its file and slot.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("times", times)
        // Both lateinit fields are checked first, because reading one that was never set throws.
        if (::fileList.isInitialized) outState.putStringArrayList("fileList", ArrayList(fileList.map { it.absolutePath }))
        if (::imageView.isInitialized) outState.putInt("imageViewId", imageView.id)
    }

    /**
     * Restored here because the view exists at this point, which the imageView lookup needs.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState == null) return
        times = savedInstanceState.getString("times")
        savedInstanceState.getStringArrayList("fileList")?.let { paths -> fileList = paths.map { File(it) }.toMutableList() }
        val viewId = savedInstanceState.getInt("imageViewId", 0)
        // An id of 0 means no slot had been chosen, and imageView is then left unset.
        if (viewId != 0) imageView = requireView().findViewById(viewId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //拍照
        if (requestCode == 1 && resultCode != 0) {
            // When external storage is not mounted, the photo is dropped.
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                return
            }
            val mNowPath: String
            mNowPath = readpic()
            //新建文件
            val files = File(mNowPath)
            initAddFile(files)
        }
        //相册
        else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val uri = data.data
                // A failed decode yields null, compressImage then throws, and the catch logs the
                // error so the slot stays unchanged.
                val bitmap = getBitmapFromUri(uri, context!!)
                val file: File = compressImage(bitmap)
                initAddFile(file)
            } catch (e: Exception) {
                Log.e("error", e.message)
            }
        }
    }



    //根据imageview添加文件
    private fun initAddFile(file: File){
        // Example: with an empty list, tapping slot one appends at index 0 and reveals imageNext2;
        // tapping slot one again replaces index 0. Slot two appends only at size 1 and slot three
        // only at size 2; otherwise each replaces its own index.
        if (imageView == binding.imageNext1){
            if (fileList.size == 0) {
                fileList.add(file)
                binding.imageNext2.visibility = View.VISIBLE
            }else {
                fileList[0] = file
            }
        } else if (imageView == binding.imageNext2){
            if (fileList.size == 1) {
                fileList.add(file)
                binding.imageNext3.visibility = View.VISIBLE
            }else {
                fileList[1] = file
            }
        } else if (imageView == binding.imageNext3){
            if (fileList.size == 2) {
                fileList.add(file)
            }else {
                fileList[2] = file
            }
        }
        // 加载选中图片
        Glide.with(this).load(file).into(imageView)
    }
    /**
     * 获取bitmap
     * @param uri
     * @param mContext
     * @return
     */
    fun getBitmapFromUri(uri: Uri?, mContext: Context): Bitmap? {
        var bitmap: Bitmap?
        try {
            // Decodes the whole image at full size; any failure is printed and turned into null.
            bitmap = MediaStore.Images.Media.getBitmap(mContext.contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }

    /**
     * 压缩图片
     * @param bitmap
     * @return
     */
    fun compressImage(bitmap: Bitmap?): File {
        val baos = ByteArrayOutputStream()
        // JPEG quality starts at 100 and drops by 10 per pass.
        var options = 100
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        } else {
            throw NullPointerException()
        }
        // Example: a 6000 KB encode at quality 100 is re-encoded at 90, 80 and so on until the
        // integer KB size is 2500 or less, that is under 2,561,024 bytes.
        while (baos.toByteArray().size / 1024 > 2500) { //循环判断如果压缩后图片是否大于2.5M,大于继续压缩
            baos.reset() //重置baos即清空baos
            options -= 10 //每次都减少10
            bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    options,
                    baos
            ) //这里压缩options%，把压缩后的数据存放到baos中
        }
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val date: String = dateFormat.format(Date(System.currentTimeMillis()))
        // Written under a timestamp name with a .png extension at the root of external storage,
        // though the bytes are JPEG.
        val img = File(Environment.getExternalStorageDirectory(), "$date.png")
        var outStream: FileOutputStream? = null
        // Open and write failures are printed and rethrown to the caller, where onActivityResult's
        // catch logs them.
        try {
            outStream = FileOutputStream(img)
            try {
                outStream.write(baos.toByteArray())
                outStream.flush()
                outStream.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
                throw e1
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        }
        //不再需要Bitmap，直接回收
        recycleBitmap(bitmap)
        return img
    }

    /**
     * 释放bitmap内存
     * @param bitmaps
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        // Skips nulls and bitmaps that are already recycled, so calling it twice is harmless.
        for (bitmap in bitmaps) {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }







    /**
     * Accessors for the two lazily created dialogs, letting other code read or replace them.
     */
    fun getMyDialog(): MyDialog? {
        return myDialog
    }

    fun setMyDialog(myDialog: MyDialog?) {
        this.myDialog = myDialog
    }

    fun getZLoadingDialog(): ZLoadingDialog? {
        return zLoadingDialog
    }

    fun setZLoadingDialog(zLoadingDialog: ZLoadingDialog?) {
        this.zLoadingDialog = zLoadingDialog
    }

    private fun ShowToast(s: String) {
        // Created on first use and reused; each call sets a new message and a new button callback.
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog(activity, s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                //返回主页
                context?.startActivity<MainActivity>("fragment" to 1)
                activity?.finish()
            }

            override fun cilckCancleButton(view: View) {}
        })
    }

    private fun initLoading(s: String) {
        // Built once, then reconfigured with the given hint text every time it is shown.
        if (zLoadingDialog == null)
            zLoadingDialog = ZLoadingDialog(context!!)
        val color: Int = context!!.resources.getColor(R.color.orange)
        zLoadingDialog
                ?.setCanceledOnTouchOutside(false)
                ?.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE) //设置类型
                ?.setHintTextSize(13F)
                ?.setHintText(s)
                ?.setLoadingColor(color) //颜色
                ?.setCanceledOnTouchOutside(false)
                ?.show()
    }

    /**
     * Throws if the fragment is no longer attached to a context.
     */
    fun showAlert(string: String) {
        context!!.alert(string).show()
    }
}
