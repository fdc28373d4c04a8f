/*
 * Contract for evaluating a work order with four integer scores, a picture that may be null, and a
 * remark.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface EvaluateModelListener {

    fun upData(workOrderId: Int,
               ability: Int,
               attitude: Int,
               efficiency: Int,
               quality: Int,
               picurl: File?,
               remark: String)

}
