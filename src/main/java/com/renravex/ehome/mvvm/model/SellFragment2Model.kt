/*
 * Three loads for chart data: the year list, one given Int year, and one with no year. All take
 * nullable Context and Activity and reply only through a StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface SellFragment2Model {

    fun LoadYear(context: Context?, activity: Activity?, stringCallback: StringCallback)

    fun LoadThreeYear(year: Int,context: Context?,activity: Activity?,stringCallback: StringCallback)


    fun LoadData(context: Context?,activity: Activity?,stringCallback: StringCallback)
}
