/*
 * Shows each entry of a LoadAllListBean's data.list as an unsettled-receivable row. getCount sizes
 * the list from that bean, and getView inflates a new data-bound row for every position, passing
 * the binding the whole bean with the position and then setting the money, order number and order
 * name text directly from the entry. SetClick stores an OnClick handler on the adapter.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemUnsettledReceivableBinding
import com.renravex.ehome.mvvm.binding.LoadAllListBean
import com.renravex.ehome.util.Typeback

class UnSettlementReceivableAdapter(var toBeEndBillBean: LoadAllListBean?, inflater: LayoutInflater) : BaseAdapter() {
    interface OnClick{
        fun click(id : String)
    }

    var layoutInflater: LayoutInflater = inflater

    var onClick :OnClick?=null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view : View


        Log.e("测试数组长度1",toBeEndBillBean?.data?.list?.size.toString())

        val binding: ItemUnsettledReceivableBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_unsettled_receivable,
            null,
            false
        )
        view = binding.root

        binding.bean= toBeEndBillBean
        binding.position = position

        // A missing entry or amount becomes the text "null" here rather than an exception; an
        // amount of 80 displays as ¥80元.
        binding.tvOrderMoney.setText("¥"+toBeEndBillBean?.data?.list?.get(position)?.totalOrderMoney.toString()+"元")
        binding.tvOrderNumber.setText(toBeEndBillBean?.data?.list?.get(position)?.id.toString())
        // This line throws if the bean, data, entry or taskId is null, and taskId must parse with
        // toInt before it reaches Typeback.Type.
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
        // Because !! applies to the whole chain, a null bean, data or list throws instead of
        // reporting zero rows.
        return toBeEndBillBean?.data?.list!!.size
    }

    fun SetClick(onClick: OnClick?) {

        this.onClick=onClick


    }
}
