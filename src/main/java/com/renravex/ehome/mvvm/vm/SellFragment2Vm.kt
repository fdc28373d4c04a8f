/*
 * Fetches year labels and monthly electricity figures through SellFragment2ModelIpl and puts them
 * on the sell-electricity page. loadYear parses its response into SellFragment2YearBean, binds it
 * and writes three year titles. Both chart loaders parse their response into ThisYearsData, store
 * it in the shared thisYearBean field, then call initData, which reads that field to draw a
 * twelve-bar monthly chart. All results are handled only inside onSuccess callbacks, so binding
 * and drawing happen after each response arrives.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.renravex.ehome.databinding.FragmentSellElectricity02Binding
import com.renravex.ehome.mvvm.binding.SellFragment2YearBean
import com.renravex.ehome.mvvm.binding.ThisYearsData
import com.renravex.ehome.mvvm.listener.SellFragment2Listener
import com.renravex.ehome.mvvm.modelIpl.SellFragment2ModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

//售电页年份标题与柱形图的数据加载
class SellFragment2Vm(val context: Context?, val activity: Activity?) : SellFragment2Listener {
    /**
     * Shared by both chart callbacks and initData; each callback assigns it just before calling
     * initData, so the chart is drawn from the response that just arrived.
     */
    lateinit var thisYearBean: ThisYearsData
    val sellFragment2ModelIpl: SellFragment2ModelIpl = SellFragment2ModelIpl()

    override fun loadYear(fragmentSellElectricity02Binding: FragmentSellElectricity02Binding) {
        sellFragment2ModelIpl.LoadYear(context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试数据返回", response?.body())
                val sellFragment2YearBean = NetControl(context, activity)
                    .backJson(response?.body(), SellFragment2YearBean::class.java)
                //把后台的数据付给布局
                fragmentSellElectricity02Binding.bean = sellFragment2YearBean
                // String templates print "null" for a missing value, so an absent bean, data or
                // year gives a title of "null年" instead of failing.
                fragmentSellElectricity02Binding.title01.text = "${fragmentSellElectricity02Binding.bean?.data?.
                                                                             nowYear}年"
                fragmentSellElectricity02Binding.title02.text = "${fragmentSellElectricity02Binding.bean?.data?.
                                                                             lastYear}年"
                fragmentSellElectricity02Binding.title03.text = "${fragmentSellElectricity02Binding.bean?.data?.
                                                                             beforeYear}年"

            }
        })
    }


    /**
     * 加载当前年份的柱形图数据
     */
    override fun loadThisYearChartData(barChart: BarChart) {
        sellFragment2ModelIpl.LoadData(context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("打印当前的年分数据", response?.body())
                thisYearBean = NetControl(context, activity)
                    .backJson(response?.body(), ThisYearsData::class.java)
                //用返回的数据绘制柱形图
                initData(barChart)
            }

        })
    }


    /**
     * Same flow as loadThisYearChartData but passes the chosen year to LoadThreeYear; the result
     * overwrites thisYearBean, so the chart shows whichever response finished last.
     */
    override fun loadThereYearChartData(year: Int, barChart: BarChart) {
        sellFragment2ModelIpl.LoadThreeYear(year, context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("打印近三年的数据", response?.body())
                thisYearBean = NetControl(context, activity)
                    .backJson(response?.body(), ThisYearsData::class.java)
                initData(barChart)
            }

        })
    }

    /**
     * 根据年度数据绘制十二个月的柱形图
     */
    private fun initData(barChart: BarChart) {
        val entries: MutableList<BarEntry> = ArrayList()
        val xValues: MutableList<String> = java.util.ArrayList()
        // Builds the month labels "1 月" to "12 月" at list indices 0 to 11.
        for (i in 1..12) {
            xValues.add("$i 月")
        }
        val year01Quantity = arrayOf(60, 80, 78, 78, 45, 45, 45, 78, 78, 78, 65, 96)
        // Bar x positions run from 1 to 12 while mapList is read at i - 1, so mapList needs at
        // least twelve entries; for example i = 3 plots mapList[2] at x = 3.
        for (i in 1..12) {
            val barEntry = BarEntry(i.toFloat(), thisYearBean.data.mapList[i - 1].electricityConsumption)
            Log.e("打印每月的数据", "$i 月 " + thisYearBean.data.mapList[i - 1].electricityConsumption + "度")
            entries.add(barEntry)
        }
        //y轴的数据
        val dataSet = BarDataSet(entries, "度")
        //将dataSets 添加到BarData中
        val barData = BarData(dataSet)
        //将所有数据添加到BarChart中
        //设置一些必要的参数
        barChart.setTouchEnabled(false) //让图表中的内容禁止拖动
        barChart.setData(barData)
        barChart.setScaleEnabled(false)
        //去掉右下角的描述
        val description = barChart.description
        description.isEnabled = false
        //去掉X轴的轴线和网格线
        val xAxis = barChart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Asks for twelve labels, one under each bar.
        xAxis.labelCount = 12
        //x轴的值从1开始，对应月份标签
        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Shifts the float x value back to a zero-based index: x = 1.0 gives xValues[0],
                // "1 月", and x = 12.0 gives "12 月".
                return xValues[value.toInt() - 1]
            }
        }
        //设置XAxis 位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false
        // Forces a redraw so the new data and axis settings appear.
        barChart.invalidate()
    }
}
