/*
 * Shows per-year data for one of three years in the binding's listView, with three titles acting
 * as year tabs. SetView inflates the data-bound layout and finds the titles. initVM creates
 * SellFragment3Vm and lets it fill the binding through loadYear. Each title's click handler
 * colours itself blue and the other two black, then passes the bean's nowYear, lastYear or
 * beforeYear entry and listView to loadThereYearChartData. The lateinit fields set in SetView must
 * be assigned before initVM or SetListener reads them.
 */
package com.renravex.ehome.mvvm.view

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentSellElectricity03Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.SellFragment3Vm

import org.jetbrains.anko.textColor

class SellElectricityFragment03 : BaseMVVMFragment(){
    lateinit var fragmentSellElectricity03Binding:FragmentSellElectricity03Binding
    /**
     * Non-null lateinit, so reading it before initVM runs throws
     * UninitializedPropertyAccessException rather than being skipped.
     */
    lateinit var sellFragment3Vm:SellFragment3Vm
    //三个文本
    lateinit var title01:TextView
    lateinit var title02:TextView
    lateinit var title03:TextView

    override fun initVM() {
        // Besides context and activity, this view model also receives the fragment's
        // layoutInflater.
        sellFragment3Vm = SellFragment3Vm(context,activity,layoutInflater)
        sellFragment3Vm.loadYear(fragmentSellElectricity03Binding)
    }

    override fun SetListener() {
        title01.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                title01.textColor = resources.getColor(R.color.sell_fragment3_title_blue)
                title02.textColor = resources.getColor(R.color.sell_fragment3_black)
                title03.textColor = resources.getColor(R.color.sell_fragment3_black)
                // Nothing is loaded if the binding's bean or its data is still null, as when a title
                // is tapped before loadYear has set it.
                fragmentSellElectricity03Binding.bean?.data?.nowYear?.let { sellFragment3Vm?.loadThereYearChartData(it,fragmentSellElectricity03Binding.listView) }
                Log.e("测试点击一","ok")
            }
        })

        title02.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                title02.textColor = resources.getColor(R.color.sell_fragment3_title_blue)
                title01.textColor = resources.getColor(R.color.sell_fragment3_black)
                title03.textColor = resources.getColor(R.color.sell_fragment3_black)
                fragmentSellElectricity03Binding.bean?.data?.lastYear?.let { sellFragment3Vm?.loadThereYearChartData(it,fragmentSellElectricity03Binding.listView) }
                Log.e("测试点击二","ok")
            }
        })

        title03.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                title03.textColor = resources.getColor(R.color.sell_fragment3_title_blue)
                title01.textColor = resources.getColor(R.color.sell_fragment3_black)
                title02.textColor = resources.getColor(R.color.sell_fragment3_black)
                // beforeYear is the third option, after nowYear on title01 and lastYear on
                // title02.
                fragmentSellElectricity03Binding.bean?.data?.beforeYear?.let { sellFragment3Vm?.loadThereYearChartData(it,fragmentSellElectricity03Binding.listView) }
                Log.e("测试点击三","ok")
            }

        })
    }

    /**
     * No list view is looked up here, because the handlers reach it through the binding's listView
     * field.
     */
    override fun SetView(): View {
        fragmentSellElectricity03Binding = DataBindingUtil.inflate(GetInflater(),R.layout.fragment_sell_electricity03,
            null, false)
        val view = fragmentSellElectricity03Binding.root
        title01 = view.findViewById(R.id.title01)
        title02 = view.findViewById(R.id.title02)
        title03 = view.findViewById(R.id.title03)
        return  view
    }

    override fun findView() {
    }
}
