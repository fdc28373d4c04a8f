/*
 * Contract for a payment screen: load data into its binding, and submit an amount given as a
 * String.
 */
package com.renravex.ehome.mvvm.listener

import com.renravex.ehome.databinding.ActivityToPayCostBinding

interface ToPayCostListener {

    fun loadData(activityToPayCostBinding: ActivityToPayCostBinding)

    fun submitData(money: String)

}
