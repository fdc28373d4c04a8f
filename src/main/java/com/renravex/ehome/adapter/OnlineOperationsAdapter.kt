/*
 * Feeds a list view with one row per entry in the bean's data list. Each row shows the entry's
 * equipment name and, when its tvUpdata view is tapped, passes that entry's id as a string to the
 * registered callback.
 */
package com.renravex.ehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemOnlineFragmentBinding
import com.renravex.ehome.mvvm.binding.QueryOnlineOperationByUnitIdBean

class OnlineOperationsAdapter(
    var bean: QueryOnlineOperationByUnitIdBean,
    var layoutInflater: LayoutInflater
) : BaseAdapter() {
    /**
     * Stays null until SetClick is called or the property is set directly; while it is null, taps
     * do nothing.
     */
    var onClick: OnClick? = null
    override fun getCount(): Int {
        return bean.data.list.size
    }

    override fun getItem(position: Int): Any {
        return bean.data.list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // A new row is inflated on every call and convertView is never reused, so each row gets
        // its own listener bound to its position.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.item_online_fragment, null, false
        )
        val binding1 = binding as ItemOnlineFragmentBinding
        binding1.tvName.text = bean.data.list[position].equipmentName
        binding1.tvUpdata.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The id is read when the tap happens, so if bean or its list has changed since
                // the row was built, the position indexes the current list.
                onClick?.click(bean.data.list[position].id.toString())
            }
        })
        return binding1.root
    }

    // 定义接口
    interface OnClick {
        fun click(id: String)
    }

    // 设置点击回调
    fun SetClick(onClick: OnClick?) {
        this.onClick = onClick
    }
}
