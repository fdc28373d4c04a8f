/*
 * Shows the end report of an order and lets the user confirm it. The order id and receiverId come
 * from the launching Intent. InitData hands them, with the text view and the first image view, to
 * LookOrderEndReportVm, which fills in the screen. The submit button later passes the same stored
 * id to SendRight. Cancel, back and btnPrevious all leave through onBackPressed, which opens
 * MyOrderActivity rather than popping back.
 */
package com.renravex.ehome.mvvm.view

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.renravex.ehome.R
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.LookOrderEndReportVm
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity

class LookOrderEndReportActivity : BaseMVVMActivity() {
    lateinit var btnSubmit: Button
    lateinit var et: TextView
    lateinit var imageView1: ImageView
    lateinit var imageView2: ImageView
    lateinit var imageView3: ImageView
    lateinit var lookOrderEndReportVm: LookOrderEndReportVm
    /**
     * Defaults to 0 when the Intent has no "Id" extra; kept here so the submit click sends the id
     * loaded in InitData.
     */
    var id = 0

    override fun setVM() {
        lookOrderEndReportVm = LookOrderEndReportVm(this, this)
    }

    override fun InitNew() {

    }

    override fun InitData() {
        val i = intent
        id = i.getIntExtra("Id", 0)
        // Null when the launching Intent carries no "receiverId" extra; it is passed on to upData
        // as is.
        val receiverId = i.getStringExtra("receiverId")
        lookOrderEndReportVm!!.upData(id, receiverId, et, imageView1)

    }

    override fun FindView() {
        et = findViewById(R.id.et)
        imageView1 = findViewById(R.id.imageView1)
        imageView2 = findViewById(R.id.imageView2)
        imageView3 = findViewById(R.id.imageView3)
        btnSubmit = findViewById(R.id.btn_submit)
    }

    override fun SetListener() {
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                lookOrderEndReportVm!!.SendRight(id)
            }
        })
        (findViewById<View>(R.id.btn_cancle) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
    }


    override fun SetLayout(): Int {
        return R.layout.activity_publisher_to_do_end
    }
    override fun onBackPressed() {
        val intent = Intent(this, MyOrderActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right)
        finish()
    }

    /**
     * The View parameter fits the signature Android expects for a layout onClick handler.
     */
    fun btnPrevious(view: View) {
        onBackPressed()
    }
}
