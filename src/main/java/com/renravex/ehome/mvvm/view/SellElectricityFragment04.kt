/*
 * Collects a report form (contact name, phone, an 8-character account number, address, address
 * detail and a description) plus up to three photos, and hands them to SellFragment4Vm.submitData
 * once every field passes validation. Each photo slot opens a chooser dialog for the camera or the
 * gallery. Missing permissions are requested first, and onRequestPermissionsResult resumes the
 * chosen action once they are granted. Results arrive in onActivityResult, and initAddFile stores
 * each file at the fileList index matching the tapped slot. The fields imageView, times and
 * fileList carry state between these callbacks and are saved and restored across instance state.
 */
package com.renravex.ehome.mvvm.view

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
import android.view.LayoutInflater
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
import com.renravex.ehome.MainActivity
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentSellElectricity04Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.SellFragment4Vm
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

class SellElectricityFragment04:BaseMVVMFragment(){

    /**
     * Set in SetView; every view access goes through safe calls on it.
     */
    var binding:FragmentSellElectricity04Binding ?= null

    var myDialog:MyDialog ?=null

    /**
     * Request code for the combined camera and storage permission request, matched in
     * onRequestPermissionsResult to resume takePhoto.
     */
    val MY_ADD_CASE_CALL_PHONE = 6

    /**
     * Request code for the storage-only permission request that resumes choosePhoto.
     */
    val MY_ADD_CASE_CALL_PHONE2 = 7

    /**
     * These dialog fields are reassigned every time initSelectDialog runs, so they refer only to
     * the most recently opened chooser.
     */
    lateinit var dialog: AlertDialog
    lateinit var inflater: LayoutInflater
    lateinit var layout: View
    lateinit var takePhotoTV: TextView
    lateinit var choosePhotoTV: TextView
    lateinit var cancelTV: TextView
    /**
     * The slot being filled, set by the click handlers before the chooser opens; initAddFile
     * compares it against image1 to image3 by reference to pick the fileList index.
     */
    lateinit var imageView:ImageView
    lateinit var sellFragment4Vm:SellFragment4Vm
    /**
     * Ordered photos: index 0, 1 and 2 belong to image1, image2 and image3. The click handlers
     * read its size, so they rely on SetView having created it.
     */
    lateinit var fileList:MutableList<File>
    /**
     * Timestamp naming the camera output file; takePhoto sets it and readpic reads it when the
     * result returns, so it is saved in onSaveInstanceState.
     */
    var times:String ?= null

    /**
     * Builds the view model from the fragment's current context and activity.
     */
    protected override fun initVM() {
        sellFragment4Vm = SellFragment4Vm(context, activity)
    }

    protected override fun findView() {
    }

    protected override fun SetListener() {
        binding?.image1?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                imageView = requireView().findViewById(R.id.image1)
                initSelectDialog()
            }
        })

        binding?.image2?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                // The second slot opens only after at least one photo is stored.
                if (fileList.size<1) {
                    ShowToast("请先上传第一张照片")
                }else{
                    imageView = requireView().findViewById(R.id.image2)
                    initSelectDialog()
                }
            }
        })

        binding?.image3?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                if (fileList.size<1) {
                    ShowToast("请先上传第二张照片")
                }else{
                    imageView = requireView().findViewById(R.id.image3)
                    initSelectDialog()
                }
            }
        })

        binding?.btnSubmit?.setOnClickListener(object: View.OnClickListener{
            public override fun onClick(p0: View?) {
                initRight()
            }
        })

    }

    /**
     * Checks run in order, and the first failure shows its message and returns, so only a fully
     * valid form reaches submitData. For example, an account number "1234567" is non-empty but
     * fails the exact-length-8 check.
     */
    private fun initRight(){
        if (TextUtils.isEmpty(binding?.tvName?.text.toString())) {
            ShowToast("联系人不能为空")
            return
        } else if (TextUtils.isEmpty(binding?.tvPhone?.text.toString())) {
            ShowToast("手机号不能为空")
            return
        } else if (!FormatCheckUtils.isPhoneLegal(binding?.tvPhone?.text.toString())) {
            ShowToast("请输入正确手机号")
            return
        } else if (TextUtils.isEmpty(binding?.tvNumber?.text.toString())) {
            ShowToast("户号不能为空")
            return
        }else if (binding?.tvNumber?.text.toString().length != 8){
            ShowToast("请输入正确户号")
            return
        } else if (TextUtils.isEmpty(binding?.tvAddress?.text.toString())) {
            ShowToast("地址不能为空")
            return
        } else if (TextUtils.isEmpty(binding?.tvAddressDet?.text.toString())) {
            ShowToast("详细地址不能为空")
            return
        } else if (TextUtils.isEmpty(binding?.tvContent?.text.toString())) {
            ShowToast("故障描述不能为空")
            return
        } else if (fileList.size == 0) {
            ShowToast("请上传故障图片")
            return
        }

        val number: String = binding?.tvNumber?.text.toString()
        val phone: String = binding?.tvPhone?.text.toString()
        val name: String = binding?.tvName?.text.toString()
        val context: String = binding?.tvContent?.text.toString()
        // Joins both address parts with a plus sign; "A" and "B" become "A+B".
        val addressDetail: String = binding?.tvAddress?.text.toString()+ '+' + binding?.tvAddressDet?.text.toString()
        // Passes the fragment's own fileList object, not a copy.
        sellFragment4Vm.submitData(number,phone,name,fileList,context,addressDetail)

    }

    /**
     * Inflates with no parent and starts fileList empty; any earlier photos come back only through
     * onViewStateRestored.
     */
    protected override fun SetView(): View {
        binding = DataBindingUtil.inflate(GetInflater(), R.layout.fragment_sell_electricity04, null, false)
        val layout = binding!!.getRoot()
        fileList = ArrayList()
        return layout
    }



    /**
     * Shows the message through one lazily created MyDialog reused on later calls; both button
     * callbacks are empty, so pressing either one triggers no further action here.
     */
    private fun ShowToast(msg: String) {

        if(myDialog==null) {
            myDialog = MyDialog()
        }
        myDialog!!.initDialog(activity as AppCompatActivity?,msg)
        myDialog!!.buttonClickEvent(object: MyDialog.DialogButtonClick {


            public override fun cilckCancleButton(v: View) {

            }

            public override fun cilckComfirmButton(v: View) {

            }
        })

    }


    /**
     * Builds a new chooser dialog on each call and wires its three options; each option dismisses
     * it.
     */
    private fun initSelectDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context!!)
        inflater = getLayoutInflater()
        layout = inflater.inflate(R.layout.dialog_select_photo, null)
        builder.setView(layout)
        dialog = builder.create()
        dialog.show()
        takePhotoTV = layout.findViewById<TextView>(R.id.photograph)
        choosePhotoTV = layout.findViewById<TextView>(R.id.photo)
        cancelTV = layout.findViewById<TextView>(R.id.cancel)

        takePhotoTV?.setOnClickListener(object : View.OnClickListener{
            public override fun onClick(view: View?) {
                // The camera path needs both camera and write-storage permission; if either is
                // missing, both are requested, and takePhoto runs later from
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(context!!, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context!!,
                        "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"), MY_ADD_CASE_CALL_PHONE)
                    //动态申请权限
                    dialog.dismiss()
                    return
                } else {
                    // An IOException from creating the target file is only printed, and the dialog
                    // is still dismissed.
                    try {
                        takePhoto()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }
            }
        })
        choosePhotoTV?.setOnClickListener(object : View.OnClickListener{
            public override fun onClick(view: View?) {
                if (ContextCompat.checkSelfPermission(context!!,
                        "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // If the permission is missing, the gallery opens later from
                    // onRequestPermissionsResult.
                    requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), MY_ADD_CASE_CALL_PHONE2)
                } else {
                    choosePhoto()
                }
                dialog.dismiss()
            }
        })
        cancelTV?.setOnClickListener(object : View.OnClickListener{
            public override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Creates the output file first and passes its Uri as EXTRA_OUTPUT so the camera writes the
     * full image there; request code 1 routes the result back.
     */
    @Throws(IOException::class)
    public fun takePhoto(){
        val intent = Intent()

        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        val df:SimpleDateFormat
        df = SimpleDateFormat("yyyy:MM:dd hh:mm:ss")//设置日期格式
        var uri:Uri
        // Stored in the field rather than a local so readpic can rebuild the same path after the
        // camera returns.
        times= df.format(System.currentTimeMillis())
        val file = createFileIfNeed(times + ".png")
        // Up to API 23 a plain file Uri is used; newer versions go through FileProvider, whose
        // authority string must match the app's provider declaration.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            uri = Uri.fromFile(file)
        }else{
            uri = FileProvider.getUriForFile(context!!,"com.renravex.ehome.fileProvider",file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) // 最高质量
        startActivityForResult(intent, 1)
    }

    @Throws(IOException::class)
    private fun createFileIfNeed(fileName: String): File {
        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(externalStoragePublicDirectory, "nbinpic")
        if (!file.exists()) {
            file.mkdirs()
        }
        val dst: File = File(file, fileName)
        if (!dst.exists()) {
            dst.createNewFile()
        }
        return dst
    }

    /**
     * Request code 2 routes the picked image back to onActivityResult.
     */
    private fun choosePhoto() {
        //打开相册
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 2)
    }


    /**
     * Only the first grant result is checked, which for the camera request is CAMERA. A camera
     * denial shows a toast, while a gallery denial does nothing.
     */
    override public fun onRequestPermissionsResult(requestCode:Int, permissions:Array<String>, grantResults:IntArray) {
        //动态申请权限后的响应
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) { // 同意权限申请
                try {
                    takePhoto()
                } catch (e:IOException) {
                    e.printStackTrace()
                }
            } else { // 拒绝权限申请
                Toast.makeText(context!!, "拒绝了你的请求", Toast.LENGTH_SHORT).show()
            }
        }
        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) { // 同意权限申请
                choosePhoto() // 打开相册
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Rebuilds the path createFileIfNeed used from the same times value; with times null the name
     * becomes "null.png".
     */
    private fun readpic(): String {
        val externalStoragePublicDirectory:File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val PATH : String = externalStoragePublicDirectory.absolutePath + "/nbinpic/" + times + ".png"
        return PATH
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("times", times)
        // The isInitialized checks are needed because these lateinit fields may not have been
        // assigned yet.
        if (::fileList.isInitialized) outState.putStringArrayList("fileList", ArrayList(fileList.map { it.absolutePath }))
        // Only the view id is saved, because the view itself cannot go into a Bundle.
        if (::imageView.isInitialized) outState.putInt("imageViewId", imageView.id)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState == null) return
        times = savedInstanceState.getString("times")
        savedInstanceState.getStringArrayList("fileList")?.let { paths -> fileList = paths.map { File(it) }.toMutableList() }
        val viewId = savedInstanceState.getInt("imageViewId", 0)
        // Looks up the slot in the new view tree so the reference comparison in initAddFile still
        // matches.
        if (viewId != 0) imageView = requireView().findViewById(viewId)
    }

    override public fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than 0 (RESULT_CANCELED) is accepted, and nothing is added if external
        // storage is not mounted.
        if ((requestCode == 1) && (resultCode != 0)) { //相机执行回调
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return
            }
            // Uses the file the camera was told to write; its contents are not checked.
            val filePath:String= readpic().toString()
            val mCropImageFile:File? = getmCropImageFile(filePath)
            initAddFile(mCropImageFile!!)
        }else if ((requestCode == 2) && (resultCode == Activity.RESULT_OK)) { //相册执行回调
            try {
                if (data != null) {
                    var uri:Uri? = data.getData()
                    var bitmap:Bitmap = getBitmapFromUri(uri,context!!)!!
                    val file:File? = compressImage(bitmap)
                    if (file!!.exists()) {
                        initAddFile(file)
                    }
                }

            } catch (e:Exception) {
                Log.e("error", e.message)
            }
        }
    }

    /**
     * Example: tapping image1 with an empty list appends at index 0 and reveals image2, and
     * tapping image1 again replaces index 0. image2 appends only when exactly one file exists and
     * otherwise replaces index 1; image3 follows the same rule at index 2.
     */
    private fun initAddFile(file: File){
        if (imageView == requireView().findViewById<ImageView>(R.id.image1)){
            if (fileList.size ==0){
                fileList.add(file)
                requireView().findViewById<ImageView>(R.id.image2).setVisibility(View.VISIBLE)
            }else{
                fileList[0] = file
            }
        }else if(imageView == requireView().findViewById<ImageView>(R.id.image2)){
            if (fileList.size==1){
                fileList.add(file)
                requireView().findViewById<ImageView>(R.id.image3).setVisibility(View.VISIBLE)
            }else{
                fileList[1] = file
            }
        }else if (imageView == requireView().findViewById<ImageView>(R.id.image3)){
            if(fileList.size==2) {
                fileList.add(file)
            }else{
                fileList[2] = file
            }
        }
        // Shows the stored file in the tapped slot.
        Glide.with(this).load(file).into(imageView)
    }


    /**
     * Returns null on any decoding failure instead of throwing.
     */
    fun getBitmapFromUri(uri: Uri?, mContext: Context): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val resolver = mContext.contentResolver
            bitmap = MediaStore.Images.Media.getBitmap(resolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
    /**
     * Encodes at quality 100, then lowers the quality by 10 and re-encodes the original bitmap
     * while the result is over 2500 KB (100, 90, 80 and so on). Integer division means 2500 × 1024
     * + 1023 bytes still counts as 2500 and passes.
     */
    fun compressImage(bitmap: Bitmap?): File {
        val baos = ByteArrayOutputStream()
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        } else {
            throw NullPointerException()
        }
        var options = 100
        while (baos.toByteArray().size / 1024 > 2500) { //判断如果图片大于2500kb,
            baos.reset() //重置baos即清空baos
            options -= 10 //每次都减少10
            bitmap?.compress(Bitmap.CompressFormat.JPEG, options, baos); //这里压缩options%新显示到baos里
        }
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val filename = simpleDateFormat.format(date)
        // The bytes are JPEG but the name is a yyyyMMddHHmmss timestamp ending in .png, stored at
        // the external storage root.
        val ddd = File(Environment.getExternalStorageDirectory(), "$filename.png")
        try {
            val fos = FileOutputStream(ddd)
            try {
                fos.write(baos.toByteArray())
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: FileNotFoundException) {
            // Write failures are only printed, so the returned file may be missing or empty; the
            // caller checks exists().
            e.printStackTrace()
        }
        // Recycles the input bitmap, so callers must not use it afterwards.
        recycleBitmap(bitmap)
        return ddd
    }

    /**
     * Skips null and already-recycled bitmaps, so repeated calls do no harm.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (bmp in bitmaps) {
            if (bmp != null && !bmp.isRecycled) {
                bmp.recycle()
            }
        }
    }

    private fun getmCropImageFile(path:String): File {
        return File(path)
    }

    fun btnPrevious(view:View){
        this.onBackPressed()
    }



    /**
     * Starts MainActivity with a fade-in and slide-out animation, then finishes the host activity
     * instead of popping the fragment.
     */
    public fun onBackPressed() {
        startActivity(Intent(context, MainActivity::class.java))
        activity?.overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right)
        activity?.finish()
    }
}
