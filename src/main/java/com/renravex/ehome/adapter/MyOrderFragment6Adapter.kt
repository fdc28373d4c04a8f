/*
 * Feeds an AdapterView from the list inside a ToBeEndBillBean, building one data-bound row per
 * element that shows its money, status and title, and passing row taps to a listener. The count,
 * items and rows all read the same toBeEndBillBean.data.list, so replacing that field changes what
 * the next getView call shows. A caller registers its OnClick through SetClick, and taps made
 * before that do nothing.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemMyorderList6Binding
import com.renravex.ehome.mvvm.binding.ToBeEndBillBean
import com.renravex.ehome.util.JsonUtil
import com.renravex.ehome.util.Typeback

class MyOrderFragment6Adapter(
    var toBeEndBillBean: ToBeEndBillBean?,
    var layoutInflater: LayoutInflater
) : BaseAdapter() {
    var onClick: OnClick? = null
    override fun getCount(): Int {
        // Requires the bean, data and list to be non-null; otherwise the !! throws
        // NullPointerException.
        return toBeEndBillBean?.data?.list?.size!!.toInt()
    }

    override fun getItem(position: Int): Any {
        return toBeEndBillBean?.data?.list?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.e("测试数组长度1", "${toBeEndBillBean?.data?.list?.size}")
        // A new binding is inflated on every call, and convertView is not reused.
        val binding: ItemMyorderList6Binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_myorder_list6, null, false)
        binding.bean = toBeEndBillBean
        binding.position=position
        // For a totalOrderMoney of 35 this shows "¥35元"; a null amount or element puts the text
        // null between the two symbols.
        binding.tvMoney.text="¥"+ toBeEndBillBean?.data?.list?.get(position)?.totalOrderMoney+"元"
        binding.tvStatus.text=Typeback.backStatus(toBeEndBillBean?.data?.list?.get(position)?.status)
        // A taskId of "3" is parsed to 3 before Typeback.Type; a null taskId makes the !! throw,
        // and a non-numeric one throws NumberFormatException.
        binding.tvTitle.text=Typeback.Type(toBeEndBillBean?.data?.list?.get(position)?.taskId?.let { Integer.parseInt(it) }!!)


        // The listener captures position and passes on the string that JsonUtil.toJson returns for
        // that element.
        binding.ll.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                if(onClick!=null){
                    onClick?.click(JsonUtil.toJson(toBeEndBillBean?.data?.list?.get(position)))
                }
            }
        })
        return binding.root
    }


    interface OnClick {
        fun click(id: String)
    }

    fun SetClick(onClick: OnClick?) {
        this.onClick = onClick
    }
}
