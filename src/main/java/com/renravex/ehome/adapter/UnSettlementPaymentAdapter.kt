/*
 * Shows each entry of a LoadAllListBean's data.list as an unsettled-payment row. getCount takes
 * the row count from that list, and getView inflates a new data-bound row per position, giving the
 * binding the whole bean and the position, then filling the money, order number and order name
 * text from the entry. An OnClick handler can be stored through SetClick.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemUnsettledPaymentBinding
import com.renravex.ehome.mvvm.binding.LoadAllListBean
import com.renravex.ehome.util.Typeback

class UnSettlementPaymentAdapter( var toBeEndBillBean: LoadAllListBean?, inflater: LayoutInflater) : BaseAdapter() {
    interface OnClick{
        fun click(id : String)
    }

    var layoutInflater: LayoutInflater = inflater

    var onClick: OnClick?=null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
       var view : View


        Log.e("测试数组长度1",toBeEndBillBean?.data?.list?.size.toString())

        val binding: ItemUnsettledPaymentBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_unsettled_payment,
            null,
            false
        )
        view = binding.root

        binding.bean= toBeEndBillBean
        binding.position = position
        // Safe calls turn a missing entry or amount into the text "null", so the row shows ¥null元
        // rather than failing; an amount of 12.5 shows as ¥12.5元.
        binding.tvOrderMoney.setText("¥"+toBeEndBillBean?.data?.list?.get(position)?.totalOrderMoney.toString()+"元")
        binding.tvOrderNumber.setText(toBeEndBillBean?.data?.list?.get(position)?.id.toString())
        // Unlike the two lines above, this one throws if the bean, data, entry or taskId is null,
        // and taskId goes through toInt before Typeback.Type.
        binding.tvOrderName.setText(Typeback.Type(toBeEndBillBean!!.data!!.list[position]!!.taskId!!.toInt()))



        return view
    }

    override fun getItem(position: Int): Any {
        return toBeEndBillBean?. data!!.list!![position]!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // The !! covers the whole safe-call chain, so a null bean, data or list throws rather than
        // giving zero rows.
        return toBeEndBillBean?.data?.list!!.size
    }

    fun SetClick(onClick: OnClick?) {
        this.onClick=onClick
    }


}
