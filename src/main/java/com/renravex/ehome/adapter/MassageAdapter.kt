/*
 * Adapts the messages in MassageBean.data.list for a ListView, inflating each row through data
 * binding and giving the layout the bean and the row position. The type flag controls whether
 * selection checkboxes appear; ChangeType only sets the flag, so rows change the next time the
 * list is redrawn. Checkbox changes report the message id through CheckClick, and row taps report
 * the position through RlClick. Each listener has its own setter, and a log line is written when a
 * listener is missing.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renravex.ehome.R
import com.renravex.ehome.databinding.ItemMassageBinding
import com.renravex.ehome.mvvm.binding.MassageBean

import org.jetbrains.anko.backgroundResource

class MassageAdapter(var massageBean: MassageBean?,var layoutInflater: LayoutInflater,var type:Boolean) : BaseAdapter() {
    fun ChangeType(t:Boolean){
        this.type=t
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflate =
            DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_massage, null, false)
        (inflate as ItemMassageBinding).CbSelect

        // Only the false case is handled, because each row is freshly inflated and starts with the
        // layout's default visibility.
        if(!type){
            inflate.CbSelect.visibility=View.GONE
        }

        // An isRead value of 1 gives the icon the no_notify background; any other value keeps the
        // layout default.
        if(massageBean?.data?.list?.get(position)?.isRead==1){

            inflate.imageType.backgroundResource = R.drawable.no_notify
        }



        inflate.CbSelect.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Runs on both check and uncheck with the same id, so the receiver must track the
            // toggle state itself.
            override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
                if (checkClick != null) {

                    checkClick!!.sendClickId(massageBean?.data?.list?.get(position)?.id!!)

                } else {
                    Log.e("接口空了", "ok")
                }
            }
        })

        inflate.RL.setOnClickListener(object :View.OnClickListener{

            override fun onClick(v: View) {
                if (rlClick != null) {

                    // Sends the row position rather than the message id, unlike the checkbox path.
                    rlClick!!.sendRLClickId(position)

                } else {
                    Log.e("item接口空了", "ok")
                }
            }
        })

        (inflate as ItemMassageBinding).bean=massageBean

        (inflate as ItemMassageBinding).position=position

        return inflate.root
    }

    override fun getItem(position: Int): Any {
        return massageBean?.data?.list?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return massageBean?.data?.list?.size!!
    }

    private var checkClick: CheckClick? = null

    interface CheckClick {

        fun sendClickId(id: Int)

    }


    fun setCheckClick(checkClick: CheckClick?) {
        this.checkClick = checkClick
    }

    private var rlClick: RlClick? = null

    interface RlClick {

        fun sendRLClickId(id: Int)

    }


    fun setRlClick(rlClick: RlClick) {
        this.rlClick = rlClick
    }




}
