/*
 * Contract for a receiver's evaluation of a work order: a nullable picture and a remark.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface ReceiverEvaluateModelListener {

    fun upData(workOrderId: Int,
               picurl: File?,
               remark: String)

}
