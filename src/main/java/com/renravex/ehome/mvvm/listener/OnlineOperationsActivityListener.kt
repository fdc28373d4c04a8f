/*
 * Contract for an online operation record: query its detail by contract id, edit it, or add one.
 * Edit and add take the same six parameters in the same order: company name, equipment model,
 * equipment name, equipment quantity, transformer name and files. Only the method chosen tells an
 * edit from an add.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface OnlineOperationsActivityListener {

    fun queryOnlineOperationDetail(contractId: String)

    /**
     * No record id is passed here, unlike queryOnlineOperationDetail, and equipmentQuantity
     * arrives as a String, not a number.
     */
    fun editOnlineOperation(companyName: String,
                            equipmentModel: String,
                            equipmentName: String,
                            equipmentQuantity: String,
                            powerTransformerName: String,
                            fileList: MutableList<File>)

    fun addOnlineOperation(companyName: String,
                           equipmentModel: String,
                           equipmentName: String,
                           equipmentQuantity: String,
                           powerTransformerName: String,
                           fileList: MutableList<File>)

}
