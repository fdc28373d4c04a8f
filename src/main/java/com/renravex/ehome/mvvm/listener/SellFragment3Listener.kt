/*
 * Contract that loads years into a fragment binding and a given year's data into a ListView.
 */
package com.renravex.ehome.mvvm.listener

import android.widget.ListView

import com.renravex.ehome.databinding.FragmentSellElectricity03Binding

interface SellFragment3Listener {

    fun loadYear(binding: FragmentSellElectricity03Binding)

    fun loadThereYearChartData(year: Int,listView: ListView)

}
