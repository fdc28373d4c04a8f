/*
 * Contract for the sell electricity screen: loadData takes a binding that may be null, and
 * loadHasAccountData takes nothing.
 */
package com.renravex.ehome.mvvm.listener

import com.renravex.ehome.databinding.ActivitySellElectricityBinding

interface SellElectricityActivityListener {

    fun loadData(activitySellElectricityBinding: ActivitySellElectricityBinding?)


    fun loadHasAccountData()
}
