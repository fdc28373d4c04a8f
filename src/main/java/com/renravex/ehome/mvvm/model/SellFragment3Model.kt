/*
 * Loads the year list and one given Int year's data, with nullable Context and Activity, replying
 * through the StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface SellFragment3Model {

    fun LoadYear(context: Context?,activity: Activity?,stringCallback: StringCallback)

    fun LoadThreeYear(year: Int,context: Context?,activity: Activity?,stringCallback: StringCallback)

}
