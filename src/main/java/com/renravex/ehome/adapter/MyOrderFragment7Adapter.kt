/*
 * Feeds an AdapterView from the list inside a ToBeEndEvaluatedBean, inflating one data-bound row
 * per element with its money, status and title text and forwarding row taps to a listener. Every
 * member reads toBeEndEvaluatedBean.data.list directly, so the count and rows follow whatever that
 * field currently holds. A caller sets the listener with SetClick, and until then taps have no
 * effect.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemMyorderList7Binding
import com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean
import com.renravex.ehome.util.JsonUtil
import com.renravex.ehome.util.Typeback

class MyOrderFragment7Adapter(
    var toBeEndEvaluatedBean: ToBeEndEvaluatedBean?,
    var layoutInflater: LayoutInflater
) : BaseAdapter() {
    var onClick: OnClick? = null
    override fun getCount(): Int {
        // Requires the bean, data and list to be non-null, since the !! throws
        // NullPointerException otherwise.
        return toBeEndEvaluatedBean?.data?.list?.size!!.toInt()
    }

    init {
        // Runs once at construction; if the chain is null, the log message is the text null.
        Log.e("测试数组长度", "${toBeEndEvaluatedBean?.data?.list?.size}")
    }

    override fun getItem(position: Int): Any {
        return toBeEndEvaluatedBean?.data?.list?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.e("测试数组长度1", "${toBeEndEvaluatedBean?.data?.list?.size}")
        // The row is inflated fresh on each call, ignoring convertView.
        val binding: ItemMyorderList7Binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_myorder_list7, null, false)
        binding.bean = toBeEndEvaluatedBean
        binding.position=position
        // A totalOrderMoney of 120 becomes "¥120元"; a null value shows as null inside the text.
        binding.tvMoney.text="¥"+ toBeEndEvaluatedBean?.data?.list?.get(position)?.totalOrderMoney+"元"
        binding.tvStatus.text=Typeback.backStatus(toBeEndEvaluatedBean?.data?.list?.get(position)?.status)
        // taskId must be a numeric string: "5" becomes 5, while null fails at the !! and
        // non-digits throw NumberFormatException.
        binding.tvTitle.text=Typeback.Type(toBeEndEvaluatedBean?.data?.list?.get(position)?.taskId?.let { Integer.parseInt(it) }!!)


        // The captured position selects the element whose JsonUtil.toJson string is handed to
        // click.
        binding.ll.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                if(onClick!=null){
                    onClick?.click(JsonUtil.toJson(toBeEndEvaluatedBean?.data?.list?.get(position)))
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
