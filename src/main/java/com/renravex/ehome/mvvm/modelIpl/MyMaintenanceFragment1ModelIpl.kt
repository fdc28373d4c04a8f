/*
 * Wraps two requests around one NetControl. One lists the caller's shifts page by page, and the
 * other adds a shift entry from two content strings, an id and a list of files.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class MyMaintenanceFragment1ModelIpl(var context: Context, var activity:Activity) {

    /**
     * Built once from the constructor's context and activity and shared by both methods.
     */
    var netControl = NetControl(context,activity);
    fun myNextReceiveShift(page: String, size: String, stringCallback: StringCallback){
        netControl.myNextReceiveShift(page,size,stringCallback)
    }

    fun addNextShift(nextWorkContent: String, currentContent: String, omsdId: String, files: MutableList<File>, stringCallback: StringCallback) {
        netControl.addNextShift(nextWorkContent,currentContent,omsdId,files,stringCallback)
    }
}
