/*
 * Supplies an AdapterView with one row per entry in the list held by a WaitingListBean. getCount
 * and getItem read that list directly. getView builds each row from the item_myorder_list3 layout,
 * fills in the money, status and title, and attaches a tap handler. The tap handler sends the row
 * as JSON to the listener registered through SetClick.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemMyorderList3Binding
import com.renravex.ehome.mvvm.binding.WaitingListBean
import com.renravex.ehome.util.JsonUtil
import com.renravex.ehome.util.Typeback

class MyOrderFragment3Adapter(var waitingListBean: WaitingListBean?, var layoutInflater: LayoutInflater) : BaseAdapter() {
    var onClick: OnClick? = null

    init {
        Log.e("测试数组长度", waitingListBean?.data?.list?.size.toString())
    }

    /**
     * Each call inflates a new binding and does not reuse convertView. The layout receives the
     * whole bean plus the position, so its expressions can index the list themselves.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.e("测试数组长度1", waitingListBean?.data?.list?.size.toString())



        //进行加载页面
        val binding: ItemMyorderList3Binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_myorder_list3,
            null, false
        )
        binding.bean = waitingListBean
        binding.position = position

        // For a totalOrderMoney of 120, this shows ¥120元.
        binding.tvMoney.text = '¥'.toString() + waitingListBean?.data?.list?.get(position)?.totalOrderMoney + '元'

        binding.tvStatus.text= Typeback.backStatus(waitingListBean?.data?.list?.get(position)?.status)
        // The row's taskId must be non-null here; otherwise the !! throws while the row is drawn.
        binding.tvTitle.text=Typeback.Type(waitingListBean?.data?.list?.get(position)?.taskId?.toInt()!!)

        binding.ll.setOnClickListener {

            if (onClick != null) {
                // The listener's string argument is the whole row serialized by JsonUtil.toJson.
                onClick?.click(JsonUtil.toJson(waitingListBean?.data?.list?.get(position)))
            }
        }
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return waitingListBean?.data?.list?.get(position)!!
    }

    /**
     * Ids are positions, so they do not stay tied to an order when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // The bean, its data and its list must all be non-null whenever the widget asks for a
        // count, or the !! throws.
        return waitingListBean?.data?.list?.size!!
    }

    //设置点击事件对外传递

    interface OnClick {
        fun click(id: String)
    }

    fun SetClick(onClick: OnClick?) {
        this.onClick = onClick
    }
}
