/*
 * Loads yearly data, and data for one year and month. Year and month are plain Ints, so no range
 * is enforced here, and Context and Activity may be null.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface SellFragment1Model {

    fun loadYearData(context: Context?,activity: Activity?,stringCallback: StringCallback)

    fun loadMonthData(context: Context?,activity: Activity?,year: Int, month: Int,stringCallback: StringCallback)

}
