/*
 * Shows a bar chart for one of three years, which the user picks by tapping one of three titles.
 * SetView inflates the data-bound layout and looks up the chart and the titles. initVM then
 * creates SellFragment2Vm, gives it the binding through loadYear and the chart through
 * loadThisYearChartData. SetListener makes each title, when tapped, turn itself blue and the other
 * two black, then redraw the chart from the bean's nowYear, lastYear or beforeYear entry. SetView
 * must run before initVM and SetListener, because both read lateinit fields that only SetView
 * assigns.
 */
package com.renravex.ehome.mvvm.view

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentSellElectricity02Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.SellFragment2Vm

import org.jetbrains.anko.textColor

class SellElectricityFragment02 : BaseMVVMFragment(){

    lateinit var fragmentSellElectricity02Binding:FragmentSellElectricity02Binding
    lateinit var barChart:BarChart
    lateinit var barData:BarData
    /**
     * Nullable and assigned only in initVM, so every use goes through ?. and becomes a no-op
     * before then.
     */
    var sellFragment2Vm:SellFragment2Vm? = null
    //三个文本控件
    lateinit var title01:TextView
    lateinit var title02:TextView
    lateinit var title03:TextView

    override fun initVM() {
        // Fragment's context and activity are nullable and are passed unchecked.
        sellFragment2Vm = SellFragment2Vm(context,activity)
        // The click handlers later read bean from this same binding, so whatever loadYear sets
        // there decides which years a tap can show.
        sellFragment2Vm?.loadYear(fragmentSellElectricity02Binding)
        sellFragment2Vm?.loadThisYearChartData(barChart)
    }

    override fun SetListener() {
        title01.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The three handlers differ only in which title turns blue and which year field
                // they pass. The blue title marks the year the chart currently shows.
                title01.textColor = resources.getColor(R.color.sell_fragment3_title_blue)
                title02.textColor = resources.getColor(R.color.sell_fragment3_black)
                title03.textColor = resources.getColor(R.color.sell_fragment3_black)
                // The chart is not reloaded if the bean or its data has not been set on the binding
                // yet, for example when a title is tapped before the year data arrives.
                fragmentSellElectricity02Binding.bean?.data?.nowYear?.let { sellFragment2Vm?.loadThereYearChartData(it,barChart) }
                Log.e("测试点击一","ok")
            }
        })

        title02.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                title02.textColor = resources.getColor(R.color.sell_fragment3_title_blue)
                title01.textColor = resources.getColor(R.color.sell_fragment3_black)
                title03.textColor = resources.getColor(R.color.sell_fragment3_black)
                Log.e("测试点击二","ok")
                fragmentSellElectricity02Binding.bean?.data?.lastYear?.let { sellFragment2Vm?.loadThereYearChartData(it,barChart) }
            }
        })

        title03.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                title03.textColor = resources.getColor(R.color.sell_fragment3_title_blue)
                title01.textColor = resources.getColor(R.color.sell_fragment3_black)
                title02.textColor = resources.getColor(R.color.sell_fragment3_black)
                fragmentSellElectricity02Binding.bean?.data?.beforeYear?.let { sellFragment2Vm?.loadThereYearChartData(it,barChart) }
                Log.e("测试点击三","ok")
            }
        })
    }

    override fun SetView(): View {
        // With a null parent and attachToParent false, the root comes back detached, and it
        // becomes this fragment's view.
        fragmentSellElectricity02Binding = DataBindingUtil.inflate(GetInflater(),R.layout.fragment_sell_electricity02,
            null, false)
        val view = fragmentSellElectricity02Binding.root
        // The cast throws ClassCastException if the view with id bar_chart is not a BarChart.
        barChart = view.findViewById<View>(R.id.bar_chart) as BarChart
        title01 = view.findViewById(R.id.title01)
        title02 = view.findViewById(R.id.title02)
        title03 = view.findViewById(R.id.title03)
        return  view
    }

    override fun findView() {
    }
}
