/*
 * Builds one row per settled entry in settlementOverBean's data list. Each row receives the whole
 * bean and its position through data binding, and gets a title from Typeback.Type applied to the
 * entry's taskId. A tap on ll_item reports the position to the callback registered through
 * SetInterface. Rows are inflated anew on every getView call, and convertView is ignored.
 */
package com.renravex.ehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renravex.ehome.R
import com.renravex.ehome.bean.SettlementOverBean
import com.renravex.ehome.databinding.ItemSettlementList1Binding
import com.renravex.ehome.util.Typeback

//已结算
class SettlementOverAdapter(
    var settlementOverBean: SettlementOverBean,
    var inflater: LayoutInflater
) :
    BaseAdapter() {
    var setClick: SetClick? = null
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_settlement_list1,
            null,
            false
        )
        val bindings = binding as ItemSettlementList1Binding
        val view2 = bindings.root
        // The binding gets the whole bean plus the row's position rather than a single list entry.
        bindings.bean = settlementOverBean
        bindings.position = position
        val layout = view2.findViewById<LinearLayout>(R.id.ll_item)


        // inflate布局获取到此layout布局里面的控件，然后再进行设置监听等操作;
        // 其中的DataBindingUtil是为了创建实例对象  初始化布局。

        val status = view2.findViewById<TextView>(R.id.tv_status)
        // The title is set by hand on the view after the binding variables are assigned, not
        // through the binding.
        view2.findViewById<TextView>(R.id.tv_title).text =
            Typeback.Type(settlementOverBean.data.list[position].taskId)
        // The callback receives the row position, despite the parameter name id; taps are ignored
        // until SetInterface has run.
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (setClick != null) {
                    setClick?.setListener(position)
                }
            }

        })
        return view2
    }

    override fun getItem(position: Int): Any {
        return settlementOverBean.data.list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // Throws if data or list is null; an empty list yields no rows.
        return settlementOverBean?.data?.list?.size!!
    }

    interface SetClick {
        fun setListener(id: Int)
    }

    fun SetInterface(setClick: SetClick) {
        this.setClick = setClick

    }
}
