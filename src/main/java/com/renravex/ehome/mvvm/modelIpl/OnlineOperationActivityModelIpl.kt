/*
 * Relays online operation requests from an activity to one NetControl, made when this object is
 * built. Add and edit take the same five text fields and file list and hand them on in the same
 * order. The detail query takes only a contract id. The caller's StringCallback is passed through
 * unchanged in every case.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class OnlineOperationActivityModelIpl(var context: Context, var activity: Activity) {
    /**
     * Built once from the constructor arguments. Later changes to context or activity do not reach
     * it.
     */
    var netControl: NetControl = NetControl(context, activity)
    fun queryOnlineOperationDetail(contractId: String, stringCallback: StringCallback) {
        netControl.queryOnlineOperationDetail(contractId, stringCallback)
    }

    fun addOnlineOperation(
        companyName: String,
        equipmentModel: String,
        equipmentName: String,
        equipmentQuantity: String,
        powerTransformerName: String,
        fileList: List<File>,
        stringCallback: StringCallback
    ) {
        netControl.addOnlineOperation(
            companyName,
            equipmentModel,
            equipmentName,
            equipmentQuantity,
            powerTransformerName,
            fileList,
            stringCallback
        )
    }

    /**
     * Has the same argument list as addOnlineOperation. No record id is taken, so
     * NetControl.editOnlineOperation receives only these fields and the files.
     */
    fun editOnlineOperation(
        companyName: String,
        equipmentModel: String,
        equipmentName: String,
        equipmentQuantity: String,
        powerTransformerName: String,
        fileList: List<File>,
        stringCallback: StringCallback
    ) {
        netControl.editOnlineOperation(
            companyName,
            equipmentModel,
            equipmentName,
            equipmentQuantity,
            powerTransformerName,
            fileList,
            stringCallback
        )
    }

}
