/*
 * Contract for bar chart data. It loads years into a fragment binding, loads a BarChart for a
 * given Int year, and loads one through loadThisYearChartData, which takes no year argument.
 */
package com.renravex.ehome.mvvm.listener

import com.github.mikephil.charting.charts.BarChart
import com.renravex.ehome.databinding.FragmentSellElectricity02Binding

interface SellFragment2Listener {

    fun loadYear(mBinding:FragmentSellElectricity02Binding)

    fun loadThereYearChartData(year: Int,
                               barChart: BarChart)



    fun loadThisYearChartData(barChart: BarChart)

}
