/*
 * Shows one message in detail. The caller passes the message as a JSON string under "bean", along
 * with its list position. NetControl's backJson turns that string into a MassageBean. Both values
 * are set as binding variables, so the layout renders them without further view code.
 */
package com.renravex.ehome.mvvm.view

import android.content.Intent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ActivityMassageDetBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.binding.MassageBean
import com.renravex.ehome.net.NetControl

class MassageDetActivity : BaseMVVMActivity() {
    override fun SetBindingLayout() {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, SetLayout())
        activityMassageDetBinding = binding as ActivityMassageDetBinding
    }

    lateinit var activityMassageDetBinding: ActivityMassageDetBinding
    override fun setVM() {

    }
    override fun InitNew() {

    }

    override fun InitData() {
        val bean = intent.getStringExtra("bean")
        // Defaults to 0 when no "position" extra is sent.
        val postion = intent.getIntExtra("position", 0)
        val messageBean = NetControl(this, this).backJson(bean, MassageBean::class.java)
        // These assignments need activityMassageDetBinding, so SetBindingLayout must have run
        // before InitData.
        activityMassageDetBinding.bean=messageBean
        activityMassageDetBinding.position=postion
    }

    override fun FindView() {

    }

    override fun SetListener() {

    }

    override fun SetLayout(): Int {
        return R.layout.activity_massage_det
    }

    /**
     * Opens MassageActivity with an explicit Intent and finishes this screen, instead of only
     * popping back to the list.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MassageActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right)
        finish()
    }

    fun btnPrevious(view: View) {
        onBackPressed()
    }
}
