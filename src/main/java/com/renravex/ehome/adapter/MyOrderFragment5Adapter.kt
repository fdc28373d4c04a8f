/*
 * Shows the entries of a ToBeEndBean's list in an AdapterView, one item_myorder_list5 row per
 * entry. getCount and getItem go straight to that list, and getView draws each row. A row's tap
 * forwards that entry as JSON to the OnClick listener. The listener stays null until SetClick or a
 * direct assignment supplies one, and taps are ignored while it is null.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemMyorderList5Binding
import com.renravex.ehome.mvvm.binding.ToBeEndBean
import com.renravex.ehome.util.JsonUtil
import com.renravex.ehome.util.Typeback

class MyOrderFragment5Adapter(var toBeEndBean: ToBeEndBean?, var layoutInflater: LayoutInflater) : BaseAdapter() {
    var onClick: OnClick? = null

    init {
        Log.e("测试数组长度", toBeEndBean?.data?.list?.size.toString())
    }

    /**
     * Each call inflates a new row and leaves convertView unused. The bean and position are bound
     * so the layout can read the list entry itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.e("测试数组长度1", toBeEndBean?.data?.list?.size.toString())



        //进行加载页面
        val binding: ItemMyorderList5Binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_myorder_list5,
            null, false
        )
        binding.bean = toBeEndBean
        binding.position = position

        // An entry with totalOrderMoney 45 shows as ¥45元.
        binding.tvMoney.text = '¥'.toString() + toBeEndBean?.data?.list?.get(position)?.totalOrderMoney + '元'

        binding.tvStatus.text= Typeback.backStatus(toBeEndBean?.data?.list?.get(position)?.status)
        // The entry's taskId must be present, since the !! throws on null.
        binding.tvTitle.text=Typeback.Type(toBeEndBean?.data?.list?.get(position)?.taskId?.toInt()!!)

        binding.ll.setOnClickListener {

            if (onClick != null) {
                // The whole entry, serialized by JsonUtil.toJson, is passed as the click argument.
                onClick?.click(JsonUtil.toJson(toBeEndBean?.data?.list?.get(position)))
            }
        }
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return toBeEndBean?.data?.list?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // The bean, its data and its list must be set before the widget counts rows.
        return toBeEndBean?.data?.list?.size!!
    }

    //设置点击事件对外传递

    interface OnClick {
        fun click(id: String)
    }

    fun SetClick(onClick: OnClick?) {
        this.onClick = onClick
    }
}
