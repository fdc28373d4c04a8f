/*
 * Lists one row per entry in thisYearsData's mapList, showing the month followed by 月, the
 * electricity consumption and the money amount. Rows are inflated anew on each getView call.
 */
package com.renravex.ehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemSellFragment3Binding
import com.renravex.ehome.mvvm.binding.ThisYearsData

class SellFragment3Adapter(var thisYearsData: ThisYearsData?,var flater: LayoutInflater): BaseAdapter(){
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding=DataBindingUtil.inflate<ViewDataBinding>(flater, R.layout.item_sell_fragment3, null, false)
        val binding1=binding as ItemSellFragment3Binding
        // Requires thisYearsData, its data, mapList and the month field to be non-null; each !!
        // throws otherwise. For example, month 3 displays as 3月.
        binding1.tvMonth.text="${thisYearsData?.data?.mapList?.get(position)?.month!!}月"
        binding1.tvNumber.text= thisYearsData?.data?.mapList?.get(position)?.electricityConsumption!!.toString()
        binding1.tvMoney.text= thisYearsData?.data?.mapList?.get(position)?.elecMoney!!.toString()
        return  binding1.root
    }

    override fun getItem(position: Int): Any {
        return thisYearsData?.data?.mapList?.get(position)!!
    }

    override fun getCount(): Int {
        // Throws if thisYearsData, data or mapList is null when the list view asks for a count; an
        // empty mapList gives zero rows.
        return thisYearsData?.data?.mapList?.size!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
