/*
 * Builds ListView rows for the handover records in NextReceiveShiftBean.data, each showing a
 * submit time, a submitter name and a receive button. A caller registers an OnClick through
 * SetClick. Pressing a row's button passes that record's id and submitter name, both as strings.
 */
package com.renravex.ehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemFssignmentBinding
import com.renravex.ehome.mvvm.binding.NextReceiveShiftBean

class FssignmentAdapter(var bean: NextReceiveShiftBean,var layoutInflater: LayoutInflater) : BaseAdapter() {

   interface OnClick{
       fun click(id:String,name:String)
    }
    /**
     * Null until SetClick is called; the safe call ignores presses made before then.
     */
    var onClick:OnClick?=null

    fun SetClick(onClick: OnClick?){
        this.onClick=onClick
    }

    override fun getCount(): Int {

        return bean.data?.size!!
    }

    override fun getItem(position: Int): Any {

        return bean.data?.get(position)!!
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // Ignores convertView and inflates a fresh binding on every call.
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_fssignment, null, false)

        (inflate as ItemFssignmentBinding).tvTime.text=bean.data.get(position).submitTime

        inflate.tvName.text=bean.data.get(position).subUserName

        inflate!!.btnReceiveTaskHandover.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
               onClick?.click(bean.data.get(position).id.toString(),bean.data.get(position).subUserName.toString())
            }
        })

        return inflate!!.root
    }

    /**
     * Ids are plain positions, so they change whenever records are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }



}
