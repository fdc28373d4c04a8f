/*
 * Files a user repair request, with text fields and a list of files, through a NetControl built
 * for each call.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.SellFragment4Model
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class SellFragment4ModelIpl :SellFragment4Model{
    override fun submitData(
        context: Context?,
        activity: Activity?,
        homeNumber: String,
        phoneNumber: String,
        realName: String,
        mutableList: List<File>,
        repairRemark: String,
        address: String,
        stringCallback: StringCallback
    ) {
        val netControl:NetControl = NetControl(context, activity)
        // Context and activity go only to the NetControl constructor. The other fields are passed
        // in their declared order, and the file list is handed over unchanged.
        netControl.userRepair(homeNumber,phoneNumber,realName,mutableList,repairRemark,address,stringCallback)
    }
}
