/*
 * Turns the list in a QueryContractByUnitIdBean into rows that each show a contract title. A tap
 * on a row's update view reports that element's id as a string to the listener set through
 * SetClick. Count, items and rows all read bean.data.list directly, with no null checks.
 */
package com.renravex.ehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemOnlineFragmentBinding
import com.renravex.ehome.mvvm.binding.QueryContractByUnitIdBean

class OnlineContractAdapter(
    var bean: QueryContractByUnitIdBean,
    var layoutInflater: LayoutInflater
) : BaseAdapter() {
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

        // The row is inflated with no parent and attachToParent false, so its root comes back
        // unattached for the AdapterView to add.
        val binding: ItemOnlineFragmentBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.item_online_fragment,
            null,
            false)
        // A null conTitle falls back to a fixed placeholder string.
        binding.tvName.text =
                bean.data.list[position].conTitle?:"暂无标题"
        binding.tvUpdata.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // For an id of 42 this sends "42"; with no listener set, the tap is ignored.
                onClick?.click(bean.data.list[position].id.toString())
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
