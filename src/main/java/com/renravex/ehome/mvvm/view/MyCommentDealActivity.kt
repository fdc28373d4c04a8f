/*
 * Shows the user's evaluation of one order. The order code arrives in the "Code" intent extra.
 * InitData registers a SendDataBack callback on MyCommentDealVm and then calls
 * queryUserEvaluateDetail with that code, so the callback is in place before any reply. Failures
 * come back through backErrorMassage and are shown as a toast. Results come back through
 * backQueryBean, which fills the binding only when the response code is 200.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.renravex.ehome.R
import com.renravex.ehome.bean.MyCommentDealBean
import com.renravex.ehome.databinding.ActivityMyCommentDealBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.MyCommentDealVm

class MyCommentDealActivity : BaseMVVMActivity() {
    /**
     * Used as the query key in InitData and also displayed as the order number.
     */
    var code=""
    lateinit var binding: ActivityMyCommentDealBinding
    lateinit var vm: MyCommentDealVm

    override fun SetBindingLayout() {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, SetLayout())
        this.binding = binding as ActivityMyCommentDealBinding
    }

    override fun setVM() {
        vm = MyCommentDealVm(this, this)
    }

    override fun InitNew() {
        code= intent.getStringExtra("Code")
    }

    override fun InitData() {
        vm.SetSendBack(object : MyCommentDealVm.SendDataBack {
            override fun backErrorMassage(massage: String) {
                Toast.makeText(this@MyCommentDealActivity, massage!!, Toast.LENGTH_SHORT).apply { show() }.show()
            }

            override fun backQueryBean(bean: MyCommentDealBean) {
                if (bean!!.code == 200) {
                    // Each score is divided by 20 to fit the rating bar: 80 becomes 4.0 stars and
                    // 50 becomes 2.5.
                    binding.RatingBar1.rating=bean!!.data.attitude / 20.0f
                    binding.RatingBar2.rating=bean!!.data.quality/ 20.0f
                    binding.RatingBar3.rating=bean!!.data.efficiency/ 20.0f
                    binding.RatingBar4.rating=bean!!.data.ability/ 20.0f
                    binding.tvContent.text=bean!!.data.remark
                    binding.tvOrderNumber.text=code
                    binding.tvTitle.text=bean!!.data.taskName
                    binding.tvRecordPerson.text=bean!!.data.receiverName
                    // With no pictures the image view is hidden; otherwise Glide loads only the
                    // first picture's URL.
                    if (bean!!.data.mapList.isEmpty()){
                      binding.imageView.visibility=View.GONE
                    }else{
                        Glide.with(this@MyCommentDealActivity).load(bean!!.data.mapList.get(0).picurl).into(binding.imageView)
                    }
                }
            }
        })
        // Called after SetSendBack so that the reply has a listener to reach.
        vm.queryUserEvaluateDetail(code)
    }

    override fun FindView() {

    }

    override fun SetListener() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun SetLayout(): Int {
        return R.layout.activity_my_comment_deal
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
