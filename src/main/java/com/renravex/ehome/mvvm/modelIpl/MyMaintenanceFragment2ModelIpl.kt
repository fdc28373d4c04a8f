/*
 * Forwards an inspection submission to its own NetControl. The time, content, equipment text and a
 * mutable list of files go through unchanged, and the StringCallback receives the reply.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class MyMaintenanceFragment2ModelIpl(var context: Context, var activity: Activity) {
    var netControl = NetControl(context, activity)
    fun addInspection(insTime: String, inspectionContent: String, inspectionEquipment: String, files: MutableList<File>, stringCallback: StringCallback) {
        netControl.addInspection(insTime, inspectionContent, inspectionEquipment, files, stringCallback)
    }
}
