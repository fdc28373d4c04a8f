/*
 * Screen where the user picks a province from a spinner and enters an eight-character account
 * number to bind. InitData loads province names from a bundled JSON asset into the spinner, and
 * the spinner's listener stores the chosen name in privoce. The submit button checks the entered
 * text and passes privoce and the number to BindingDoorNoVm.submitData. Check failures appear in a
 * MyDialog, and back navigation returns to MainActivity.
 */
package com.renravex.ehome.mvvm.view

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.MainActivity
import com.renravex.ehome.R
import com.renravex.ehome.databinding.ActivityAddPayNumberBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.BindingDoorNoVm
import com.renravex.ehome.util.MyDialog
import java.io.IOException
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

/**
description:绑定户号
 */
class BindingDoorNoActivity: BaseMVVMActivity() {
    override fun InitNew() {
    }

    override fun FindView() {
    }

    override fun SetLayout(): Int {

// This is the same layout that SetBindingLayout inflates through DataBindingUtil.
return R.layout.activity_add_pay_number
    }

    lateinit var bindingDoorNoVm:BindingDoorNoVm
    override fun setVM() {
        bindingDoorNoVm= BindingDoorNoVm(this,this)
    }

    override fun InitData() {
        initSelectData1()
    }
    override fun SetBindingLayout() {
        // activityAddPayNumberBinding is lateinit, so this must have run before InitData or
        // SetListener touch it.
        activityAddPayNumberBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_add_pay_number
            ) as ActivityAddPayNumberBinding
    }

    override fun SetListener() {
        // Checks run in order: empty text shows the first message, and any length other than 8
        // shows the second. For example, 7 characters is rejected and exactly 8 is submitted.
        activityAddPayNumberBinding.btnAccountManagement.setOnClickListener {
            when  {
                TextUtils.isEmpty(activityAddPayNumberBinding.etUserName.text) -> ShowToast(
                    "户号不能为空"
                )
                activityAddPayNumberBinding.etUserName.text.length != 8-> ShowToast("请输入正确户号")
                else -> {
                    // privoce is lateinit and is assigned only by the spinner listener set up in
                    // initSelectData1.
                    bindingDoorNoVm.submitData(privoce,activityAddPayNumberBinding.etUserName.text.toString())
                }
            }
        }
    }


    lateinit var activityAddPayNumberBinding:ActivityAddPayNumberBinding
    lateinit var  privoce:String
    /**
     * Created on the first ShowToast call and reused after that.
     */
    var  myDialog: MyDialog? = null

    private fun initSelectData1() {
        val json: String = try {
            // The whole asset is read into a buffer sized by available() and decoded as UTF-8. An
            // IOException is rethrown as a RuntimeException.
            val `is` = assets.open("address.txt")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            throw RuntimeException(ex)
        }
        Log.e("测试数据包",json)
        var jsonObject: JSONObject? = null
        try {
            // If parsing fails, jsonObject stays null and the !! on provinceItems below throws.
            jsonObject = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The expected structure is Result, then ProvinceItems, then a Province array of objects
        // that each hold a Name.
        val result: JSONObject? = jsonObject?.optJSONObject("Result")
        val provinceItems: JSONObject? = result?.optJSONObject("ProvinceItems")
        val provinsArray = provinceItems!!.optJSONArray("Province")
        //最外层选项数据
        val options1Items = Array(provinsArray.length()) {""}
        for (i in 0 until provinsArray.length()) {
            options1Items[i]=provinsArray.optJSONObject(i).optString("Name")
            Log.e("测试取值",provinsArray.optJSONObject(i).optString("Name"))
            // The adapter is built only on the last pass, once every name is filled in. An empty
            // Province array means the loop never runs and the spinner gets no adapter.
            if (i==provinsArray.length()-1){
                val spinnerAdapter = ArrayAdapter<String>(
                    applicationContext, R.layout.spinner_item,
                    R.id.tv_item, options1Items
                )
                spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
                activityAddPayNumberBinding.etSubAccount.adapter = spinnerAdapter
                activityAddPayNumberBinding.etSubAccount    .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        //获取数组值
                        privoce = options1Items[position].toString() //为数组类型且数组存入字符串     理解:通过下标获取数组中的元素
                    }

                    // Falls back to the first province name.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        privoce = options1Items[0] //为数组类型且数组存入字符串     理解:通过下标获取数组中的元素
                    }
                }
            }
        }
    }


    /**
     * Despite the name, this shows a MyDialog. The one instance is re-initialised with the new
     * message on each call, and both button handlers here do nothing.
     */
    private  fun  ShowToast(msg: String){
        if (myDialog == null) {
            myDialog = MyDialog()
        }
          this.myDialog?.initDialog(this, msg)
     this.myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick{
    override fun cilckCancleButton(view: View) {
    }
    override fun cilckComfirmButton(view: View) {
    }
})
    }



    /**
     * Gives the on-screen back button the same behaviour as system back.
     */
    fun btnPrevious(view: View) {
       onBackPressed()
    }


    override fun onBackPressed() {
        // Starts MainActivity, applies the fade-in and slide-out transition, then finishes so this
        // screen leaves the back stack.
        startActivity(Intent(this@BindingDoorNoActivity, MainActivity::class.java))
        this@BindingDoorNoActivity.overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right)
        finish()
    }
}
