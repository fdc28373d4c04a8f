/*
 * Turns the list inside a ToBeStartWorkBean into rows for an AdapterView. getCount and getItem
 * index that list, and getView inflates item_myorder_list4 for each position. getView then fills
 * the money, the status text from Typeback.backStatus and the title from Typeback.Type. A tap on
 * the row's ll view hands the row, as JSON, to whatever OnClick was stored by SetClick or by
 * assigning onClick.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemMyorderList4Binding
import com.renravex.ehome.mvvm.binding.ToBeStartWorkBean
import com.renravex.ehome.util.JsonUtil
import com.renravex.ehome.util.Typeback

class MyOrderFragment4Adapter(var toBeStartWorkBean: ToBeStartWorkBean?, var layoutInflater: LayoutInflater) : BaseAdapter() {
    var onClick: OnClick? = null

    init {
        Log.e("测试数组长度", toBeStartWorkBean?.data?.list?.size.toString())
    }

    /**
     * Each call inflates a new binding without reusing convertView. The bean and position are also
     * handed to the layout for its own bindings.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.e("测试数组长度1", toBeStartWorkBean?.data?.list?.size.toString())



        //进行加载页面
        val binding: ItemMyorderList4Binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_myorder_list4,
            null, false
        )
        binding.bean = toBeStartWorkBean
        binding.position = position

        // A totalOrderMoney of 80 is rendered as ¥80元.
        binding.tvMoney.text = '¥'.toString() + toBeStartWorkBean?.data?.list?.get(position)?.totalOrderMoney + '元'

        binding.tvStatus.text= Typeback.backStatus(toBeStartWorkBean?.data?.list?.get(position)?.status)
        // A row whose taskId is null throws here, through the !!.
        binding.tvTitle.text=Typeback.Type(toBeStartWorkBean?.data?.list?.get(position)?.taskId?.toInt()!!)

        binding.ll.setOnClickListener {

            if (onClick != null) {
                // The listener gets the whole row encoded by JsonUtil.toJson as its string
                // argument.
                onClick?.click(JsonUtil.toJson(toBeStartWorkBean?.data?.list?.get(position)))
            }
        }
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return toBeStartWorkBean?.data?.list?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // The widget can only query the count once the bean, its data and its list are all
        // non-null.
        return toBeStartWorkBean?.data?.list?.size!!
    }

    //设置点击事件对外传递

    fun interface OnClick {
        /**
         * As a fun interface, Kotlin callers can hand SetClick a lambda.
         */
        fun click(id: String)
    }

    fun SetClick(onClick: OnClick?) {
        this.onClick = onClick
    }
}
