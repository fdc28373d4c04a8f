/*
 * Shows each entry of one SettlementToDoOverBean's data.list as a row in a list view. getCount
 * sizes the list from that bean, and getView inflates a new data-bound row for every position,
 * handing the binding the whole bean plus the position and setting the title from the entry's
 * taskId through Typeback.Type. Tapping a row and pressing its over button both report only the
 * row position to the SetClick callback, which callers register through SetInterface.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.bean.SettlementToDoOverBean
import com.renravex.ehome.databinding.ItemSettlementListBinding
import com.renravex.ehome.util.Typeback

class SettlementToDoOverAdapter(
    var settlementToDoOverBean: SettlementToDoOverBean,
    var inflater: LayoutInflater
) : BaseAdapter() {

    /**
     * Both callbacks receive the row position in data.list, not a record id.
     */
    interface SetClick {
        fun setListener(id: Int)
        fun overListener(id: Int)
    }


    var setClick: SetClick? =null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {


        val binding: ItemSettlementListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_settlement_list,
            null,
            false
        )
        val view = binding.root
        // The binding gets the whole bean rather than the row's entry, so the position set next is
        // what selects the row.
        binding.bean = settlementToDoOverBean
        binding.position = position

        Log.e("测试数据条数",settlementToDoOverBean.data!!.list.size.toString())


        val ll_item:LinearLayout = view.findViewById(R.id.ll_item)
        val tv_status:TextView = view.findViewById(R.id.tv_status)
        val tv_title:TextView = view.findViewById(R.id.tv_title)
        val btn_over:Button = view.findViewById(R.id.btn_over)

        // Throws if data or the entry at this position is null.
        tv_title.setText(Typeback.Type(settlementToDoOverBean.data!!.list[position]!!.taskId))

        ll_item.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Taps made before SetInterface has been called are ignored.
                if (setClick!=null){
                    setClick?.setListener(position)
                }

            }

        })


        btn_over.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (setClick!=null){
                    setClick?.overListener(position)

                    Log.e("测试是否点击",position.toString())
                }

            }

        })






        return view
    }




    override fun getItem(position: Int): Any {
        return settlementToDoOverBean.data!!.list[position]!!
    }

    override fun getItemId(position: Int): Long {
        // A row id is just its position, so it changes whenever the list order changes.
        return position.toLong()
    }

    override fun getCount(): Int {
        // A null data or list throws NullPointerException instead of producing zero rows.
        return settlementToDoOverBean.data?.list?.size?: throw NullPointerException()
    }

    fun SetInterface(setClick: SetClick) {
        this.setClick=setClick
    }

}
