/*
 * Contract for yearly and monthly sales data. It hands the Spinner and TextViews to the
 * implementation, and takes year and month as plain Ints.
 */
package com.renravex.ehome.mvvm.listener

import android.widget.Spinner
import android.widget.TextView

interface SellFragment1Listener {

    fun LoadYearData(spinner: Spinner,
                     tvMoney: TextView,
                     mTextViews: List<TextView>)


    fun LoadMonthData(year: Int, month: Int,saleMoney: TextView)
}
