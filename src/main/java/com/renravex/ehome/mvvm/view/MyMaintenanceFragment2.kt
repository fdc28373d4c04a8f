/*
 * Lets the user enter a title and a record text, attach up to three photos from the camera or the
 * gallery, and submit them through MyMaintenanceFragment2Vm. Tapping a photo slot records the
 * target ImageView and opens a chooser dialog, which asks for permissions when needed and starts
 * the camera (request 1) or the picker (request 2). onActivityResult turns the result into a File,
 * and initAddFile stores it in fileList at that slot's index. The submit button hands fileList to
 * the view model and shows a loading dialog, which the callbacks set in initData dismiss. The
 * fields times, fileList and imageView link these steps and are kept through state saving.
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
import com.renravex.ehome.R
import com.renravex.ehome.activity.MyMaintenanceActivity
import com.renravex.ehome.databinding.FragmentMyMaintenance2Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.binding.AddInspectionBean
import com.renravex.ehome.mvvm.vm.MyMaintenanceFragment2Vm
import com.renravex.ehome.util.MyDialog
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class MyMaintenanceFragment2 : BaseMVVMFragment() {
    /**
     * Permission request codes: 6 asks for camera plus storage before a capture, 7 asks for
     * storage only before a gallery pick. onRequestPermissionsResult tells them apart.
     */
    val MY_ADD_CASE_CALL_PHONE=6
    val MY_ADD_CASE_CALL_PHONE2=7
    lateinit var vm:MyMaintenanceFragment2Vm
    lateinit var binding: FragmentMyMaintenance2Binding
    /**
     * The slot the pending capture or pick is for. It is set on tap, before the dialog opens, and
     * initAddFile reads it when the result returns.
     */
    lateinit var imageView: ImageView
    /**
     * Timestamp name of the last camera file. readpic rebuilds the path from it, so it must stay
     * unchanged between takePhoto and the activity result.
     */
    var times: String? = null //捕获当前时间
    /**
     * Photos in slot order: indexes 0, 1 and 2 belong to image1, image2 and image3. It is created
     * in initData, which must run before any listener reads it.
     */
    lateinit var fileList:MutableList<File>
    var myDialog:MyDialog?=null

    override fun SetView(): View {
        binding=DataBindingUtil.inflate(layoutInflater,R.layout.fragment_my_maintenance2,null,false)
        return binding.root
    }

    override fun findView() {

    }

    override fun initVM() {
        vm= MyMaintenanceFragment2Vm(context!!, activity!!)
    }

    override fun SetListener() {
        binding.image1.setOnClickListener {
            imageView=binding.image1
            initSelectDialog()
        }
        binding.image2.setOnClickListener {
            // Slot two opens only once fileList holds at least one file.
            if (fileList.size<1){
                showAlert("请先上传第一张照片")
            }else{
                imageView=binding.image2
                initSelectDialog()
            }
        }
        binding.image3.setOnClickListener {
            if (fileList.size<1){
                showAlert("请先上传第二张照片")
            }else{
                imageView=binding.image3
                initSelectDialog()
            }
        }

        binding.btnPatrolInspection.setOnClickListener {
            if (TextUtils.isEmpty(binding.etEquipmentName.text)){
                showAlert("请输入标题")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etRecordText.text)){
                showAlert("请输入内容")
                return@setOnClickListener
            }
            if (fileList.size==0){
                showAlert("请上传图片")
                return@setOnClickListener
            }
            // The submission time uses the device's default locale and time zone.
            val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
            vm.addInspection(currentTime,binding.etRecordText.text.toString(),binding.etEquipmentName.text.toString(),fileList)
            // The loading dialog appears after the request is handed off. Only the initData
            // callbacks dismiss it.
            initLoading("正在提交...")
        }
    }

    override fun initData() {
        fileList= mutableListOf()
        // Both callbacks dismiss the loading dialog first. Code 200 counts as success, and any
        // other code shows the returned msg.
        vm.SetSendBack(object : MyMaintenanceFragment2Vm.SendDataBack{
            override fun backMyBean(myBean: AddInspectionBean) {
                zLoadingDialog?.dismiss()
                if (myBean.code==200){
                    ShowToast("添加成功")
                }else{
                    showAlert(myBean.msg)
                }
            }

            override fun backErrorMassage(massage: String) {
                zLoadingDialog?.dismiss()
                showAlert(massage!!)
            }
        })
    }
    /**
     * Builds a three-choice dialog from dialog_select_photo: camera, gallery or cancel. Each
     * choice closes the dialog, whether or not a permission had to be requested.
     */
    private fun initSelectDialog() {
        val dialog: AlertDialog
        val builder= AlertDialog.Builder(context!!)
        val view= layoutInflater.inflate(R.layout.dialog_select_photo,null)
        builder.setView(view)
        dialog=builder.create()
        dialog.show()
        val photograph:TextView= view.findViewById(R.id.photograph)
        val photo:TextView= view.findViewById(R.id.photo)
        val cancel: TextView =view.findViewById(R.id.cancel)

        photograph.setOnClickListener {
            // The request is made when either permission is missing; only when both are already
            // granted does takePhoto run directly.
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult under MY_ADD_CASE_CALL_PHONE,
                // which then calls takePhoto itself.
                requestPermissions(arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_ADD_CASE_CALL_PHONE)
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
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_ADD_CASE_CALL_PHONE2)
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
     * Creates an empty timestamp-named file and asks the camera app to write into it. The result
     * therefore carries no image data, and onActivityResult reads the file back by path. Up to
     * Android M a plain file Uri is passed, while newer versions get a FileProvider content Uri.
     */
    @Throws(IOException::class)
    fun takePhoto(){
        val intent= Intent()
        intent.action=MediaStore.ACTION_IMAGE_CAPTURE
        val time= SimpleDateFormat("yyyyMMddHHmmss")
        // The stamp has second resolution. Two captures in the same second share a name, and
        // createFileIfNeed then returns the existing file.
        times =time.format(System.currentTimeMillis())
        val imageFile=createFileIfNeed(times+".png")
        var imageUri: Uri

        imageUri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            Uri.fromFile(imageFile)
        }else{
            FileProvider.getUriForFile(context!!,"com.renravex.ehome.fileProvider",imageFile)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);  //设置录制视频质量,0低质量,1.高质量
        startActivityForResult(intent,1)
    }
    /**
     * Returns the named file under nbinpic in the app's external pictures directory. The folder
     * and the file are created only when absent, and an existing file is returned as it is.
     */
    @Throws(IOException::class)
    private fun createFileIfNeed(fileName: String): File {
        val dirPath: String = context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/nbinpic"
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dirPath, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }
    /**
     * Request code 2. The picked image's Uri arrives as data.data.
     */
    private fun choosePhoto(){
        val intent=Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent,2)
    }
    /**
     * For code 6, only grantResults[0] decides between capturing and the refusal toast; it is the
     * CAMERA entry, since CAMERA is first in the requested array. For code 7, a denial does
     * nothing. An empty result array matches no branch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == MY_ADD_CASE_CALL_PHONE&&grantResults.isNotEmpty()&&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                takePhoto()
            }catch (e:IOException){
                e.printStackTrace()
            }

        }else if(requestCode == MY_ADD_CASE_CALL_PHONE&&grantResults.isNotEmpty()&&grantResults[0]!=PackageManager.PERMISSION_GRANTED){
            Toast.makeText(context!!,"拒绝了你的请求",Toast.LENGTH_SHORT).show()
        }
        if (requestCode == MY_ADD_CASE_CALL_PHONE2&&grantResults.isNotEmpty()&&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Rebuilds the capture path from times instead of keeping the File, so it still works after
     * recreation once times is restored.
     */
    private fun readpic(): String {
        val file: String
        // the same pictures directory that createFileIfNeed writes the captured photo to
        val picturesDir: File = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val sdCardPath: String = picturesDir.absolutePath
        file = sdCardPath + File.separator  + "nbinpic"+ File.separator + times+".png"
        return file
    }
    /**
     * Paths and the slot's view id are saved instead of objects. The lateinit fields are checked
     * first, because saving can happen before initData or any tap has set them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("times", times)
        if (::fileList.isInitialized) outState.putStringArrayList("fileList", ArrayList(fileList.map { it.absolutePath }))
        if (::imageView.isInitialized) outState.putInt("imageViewId", imageView.id)
    }

    /**
     * Runs after the view exists, so requireView can find the slot by its id. A stored id of 0
     * leaves imageView unset.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState == null) return
        times = savedInstanceState.getString("times")
        savedInstanceState.getStringArrayList("fileList")?.let { paths -> fileList = paths.map { File(it) }.toMutableList() }
        val viewId = savedInstanceState.getInt("imageViewId", 0)
        if (viewId != 0) imageView = requireView().findViewById(viewId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            1->{
                // RESULT_CANCELED is 0, so any other result code is treated as a capture. The
                // target file was created before the launch, so its path always exists.
                if (resultCode!=0){
                    // Without mounted external storage, the capture is dropped.
                    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                        return
                    }
                    val path=readpic()
                    val file=File(path)
                    initAddFile(file)
                }
            }
            2->{
                // A picked image is decoded, re-encoded into a new file and stored. Any exception
                // on the way is only logged, and the slot keeps its previous image.
                if (resultCode==Activity.RESULT_OK&&data!=null){
                    try {
                        val selectPicUri:Uri?=data.data
                        initAddFile(compressImage(getBitmapFromUri(selectPicUri,context!!)))
                    }catch (e: Exception){
                        Log.e("error",e.message)
                    }
                }
            }
        }
    }
    /**
     * A slot's first fill appends and reveals the next slot, and later fills replace that slot's
     * entry. Example: with fileList empty, a photo for image1 goes to index 0 and image2 becomes
     * visible. A second photo for image1 finds size 1 and overwrites index 0.
     */
    private fun initAddFile(file: File){
        if (imageView==binding.image1){
            if (fileList.size==0){
                fileList.add(file)
                binding.image2.visibility=View.VISIBLE
            }else{
                fileList[0]=file
            }
        }
        else if(imageView==binding.image2){
            if (fileList.size==1) {
                fileList.add(file)
                binding.image3.visibility=View.VISIBLE
            }else{
                fileList[1]=file
            }
        }
        else if (imageView==binding.image3){
            if (fileList.size==2) {
                fileList.add(file)
            }else{
                fileList[2]=file
            }
        }
        // The preview is loaded from the stored file itself, so it shows exactly what will be
        // submitted.
        Glide.with(this).load(file).into(imageView)
    }

    /**
     * Returns null instead of throwing when decoding fails. compressImage then throws at bitmap!!,
     * and onActivityResult catches that.
     */
    fun getBitmapFromUri(uri: Uri?, mContext: Context): Bitmap? {
        var bitmap: Bitmap?
        try {
            bitmap = MediaStore.Images.Media.getBitmap(mContext.contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return bitmap
    }
    /**
     * 压缩图片（质量压缩）
     * @param bitmap
     */
    fun compressImage(bitmap: Bitmap?): File {
        val baos = ByteArrayOutputStream()
        var options = 100
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, options, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        while (baos.toByteArray().size / 1024 > 2500) {    //循环判断如果压缩后图片是否大于2500kb,大于继续压缩
            baos.reset()     //重置baos即清空baos
            options -= 10    //每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        val date = Date(System.currentTimeMillis())
        val filename = format.format(date)
        val file = File(Environment.getExternalStorageDirectory(), "$filename.png")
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
        //加载当前图片回收
        recycleBitmap(bitmap)
        return file
    }
    /**
     * Null and already recycled bitmaps are skipped, so a second call on the same bitmap does
     * nothing.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (bitmap in bitmaps) {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }
    /**
     * Reuses one MyDialog that shows the text. Confirming starts MyMaintenanceActivity with
     * "fragment" set to 1 and finishes the host activity, and cancel does nothing.
     */
    private fun ShowToast(myText: String) {
        if (myDialog==null){
            myDialog=MyDialog()
        }
        myDialog?.initDialog(activity as Activity?,myText)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(v: View) {
                context?.startActivity<MyMaintenanceActivity>("fragment" to 1)
                activity?.finish()
            }

            override fun cilckCancleButton(v: View) {
            }
        })
    }
    /**
     * Created on first use and reused afterwards. Both view-model callbacks dismiss it.
     */
    var zLoadingDialog: ZLoadingDialog?=null
    private fun initLoading(texts:String){
        if (zLoadingDialog==null){
            zLoadingDialog= ZLoadingDialog(context!!)
        }
        zLoadingDialog!!.setCanceledOnTouchOutside(false)
            .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
            .setHintTextSize(13F)
            .setHintText(texts)
            .setLoadingColor(context!!.resources.getColor(R.color.orange))
            .setCanceledOnTouchOutside(false)
            .show()
    }
    /**
     * Shows a message-only Anko alert. It needs an attached context because of context!!.
     */
    fun showAlert(text:String){
        context!!.alert(text).show()
    }
}
