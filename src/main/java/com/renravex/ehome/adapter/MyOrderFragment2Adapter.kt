package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemMyorderList2Binding
import com.renravex.ehome.mvvm.binding.ToDoPayListBean
import com.renravex.ehome.util.JsonUtil
import com.renravex.ehome.util.Typeback

class MyOrderFragment2Adapter(
    var toDoPayListBean: ToDoPayListBean?,
    inflater: LayoutInflater
) :
    BaseAdapter() {
    var layoutInflater: LayoutInflater

    init {
        layoutInflater = inflater
        Log.e("测试数组长度", "" + toDoPayListBean?.data?.list?.size)
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        Log.e("测试数组长度1", "" + toDoPayListBean?.data?.list?.size)
        val binding =
            DataBindingUtil.inflate<ItemMyorderList2Binding>(
                layoutInflater,
                R.layout.item_myorder_list2,
                null,
                false
            )
        // The layout gets the full bean and the position, not the single entry.
        binding.bean = toDoPayListBean
        binding.position = i
        // With a totalOrderMoney of 8, the row shows ¥8元. A null entry or amount prints as null
        // rather than throwing.
        binding.tvMoney.text =
            "¥" + toDoPayListBean?.data?.list?.get(i)?.totalOrderMoney + "元"
        binding.tvStatus.text =
            Typeback.backStatus(toDoPayListBean?.data?.list?.get(i)?.status)
        // Unlike the lines above, this throws NullPointerException when the bean, entry or taskId
        // is null, because of the !!.
        binding.tvTitle.text =
            Typeback.Type(toDoPayListBean?.data?.list?.get(i)?.taskId!!.toInt())
        // The listener checks onClick only when tapped, so registering it after the list is shown
        // still takes effect. The value passed as id is the serialized entry, not an identifier.
        binding.ll.setOnClickListener {
            if (onClick != null) {
                onClick?.click(
                    JsonUtil.toJson(
                        toDoPayListBean?.data?.list?.get(
                            i
                        )
                    )
                )
            }
        }

        return binding.root
    }

    override fun getItem(i: Int): Any {
        return toDoPayListBean?.data?.list?.get(i)!!
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getCount(): Int {
        // Throws if the bean, its data or its list is null, rather than returning 0.
        return toDoPayListBean?.data?.list?.size!!
    }

    var onClick: OnClick? = null

    fun SetClick(
        onClick: OnClick?
    ) {
        this.onClick = onClick
    }

    interface OnClick {
        fun click(id: String?)
    }
}
