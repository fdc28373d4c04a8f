/*
 * sumbitData forwards the title, content and files to NetControl.addAccidentRecord, so callers use
 * a different name from the request method it reaches.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class MyMaintenanceFragment3ModelIpl(var context: Context, var activity: Activity) {
    var netControl = NetControl(context, activity)
    fun sumbitData(title: String, content: String, files: MutableList<File>, stringCallback: StringCallback) {
        netControl.addAccidentRecord(title, content, files, stringCallback)
    }
}
