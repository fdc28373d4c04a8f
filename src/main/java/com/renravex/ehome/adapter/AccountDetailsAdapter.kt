/*
 * Feeds the entries of an AccountDetailsBean's data.list to a list view, with one row per entry
 * and the position used as the row id. Each row is a new data-binding item that receives the whole
 * bean and its position. Its balance and amount texts are set directly with a yuan suffix.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemMyAccountDetailsBinding
import com.renravex.ehome.mvvm.binding.AccountDetailsBean

class AccountDetailsAdapter (accountDetailsBean: AccountDetailsBean, layoutInflater: LayoutInflater): BaseAdapter() {

    var mAccountDetailsBean: AccountDetailsBean = accountDetailsBean

    init {
        Log.e("测试执行进度1",accountDetailsBean.data.list.size.toString())
        Log.e("测试执行进度2",mAccountDetailsBean.data.list.size.toString())
    }

    var layoutInflater: LayoutInflater = layoutInflater


    override fun getCount(): Int {
        // The row count is the size of data.list, so an empty list shows no rows.
        return mAccountDetailsBean?.data?.list?.size!!
    }

    override fun getItem(position: Int): Any {
        return mAccountDetailsBean?.data?.list?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val length: Int? = mAccountDetailsBean?.data?.list?.size
        Log.e("测试执行长度",length.toString())
        // Each call inflates a new binding with no parent, and convertView is ignored.
        val inflate = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_my_account_details, null, false
        ) as ItemMyAccountDetailsBinding

        val view : View = inflate.root
        // The layout gets the whole bean plus the position, so its bindings can index the list
        // themselves.
        inflate.accountDetailsBean = mAccountDetailsBean
        inflate.position = position

        // For example, a moneyAfter of "120.50" is shown as "120.50元".
        inflate.tvBalance.text = mAccountDetailsBean?.data?.list?.get(position)?.moneyAfter + "元"
        inflate.tvBillMoney.text = mAccountDetailsBean?.data?.list?.get(position)?.money + "元"


        return view
    }


}
