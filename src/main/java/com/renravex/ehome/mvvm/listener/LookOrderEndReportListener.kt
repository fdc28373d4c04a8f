/*
 * Contract for showing an order's end report in the TextView and ImageView it is given, plus a
 * second action keyed by the same work order id.
 */
package com.renravex.ehome.mvvm.listener

import android.widget.ImageView
import android.widget.TextView

interface LookOrderEndReportListener {

    fun upData(workOrderId: Int,
               receiverId: String,
               textView: TextView,
               imageView: ImageView)

    fun SendRight(workOrderId: Int)

}
