/*
 * Shows each entry of a MyCommentBean's list as a row with its task name, total order money,
 * creation time and remark. Clicking a row passes that entry's id to the BackCode set through
 * SetCodeBack, if one is set.
 */
package com.renravex.ehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.bean.MyCommentBean
import com.renravex.ehome.databinding.ItemMyCommentBinding

class MyCommentAdapter(var layoutInflater: LayoutInflater, var bean: MyCommentBean) : BaseAdapter() {
    var backCode: BackCode? = null
    override fun getCount(): Int {
        // Requires bean.data and its list to be non-null; otherwise the !! throws
        // NullPointerException, so the bean must hold its list before the adapter is attached to a
        // view.
        return bean.data!!.list!!.size
    }

    override fun getItem(position: Int): Any {
        return bean.data!!.list!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new binding is inflated on every call with no parent, and convertView is not used.
        val binding = DataBindingUtil.inflate<ItemMyCommentBinding>(layoutInflater, R.layout.item_my_comment, null, false)
        binding.orderTitle.text = bean.data!!.list!![position].taskName
        binding.orderMoney.text = bean.data!!.list!![position].totalOrderMoney.toString()
        binding.orderTime.text = bean.data!!.list!![position].createTime
        binding.orderNotesText.text = bean.data!!.list!![position].remark
        binding.llItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // backCode is read when the click happens, not when the row is built, so a
                // callback registered after rows are shown still receives clicks.
                if (backCode != null) {
                    backCode!!.logOut(bean.data!!.list!![position].id)
                }
            }
        })
        return binding.root
    }

    fun SetCodeBack(backCode: BackCode?) {
        this.backCode = backCode
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to SetCodeBack.
     */
    fun interface BackCode {
        fun logOut(code: Int)
    }

}
