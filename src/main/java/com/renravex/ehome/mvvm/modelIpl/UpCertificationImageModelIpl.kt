/*
 * Uploads the back and front certificate images for an operation id through a NetControl made for
 * each call.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.UpCertificationImageModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class UpCertificationImageModelIpl :UpCertificationImageModel{
    override fun UpImage(
        operationId: Int,
        picBack: File,
        picFront: File,
        context: Context,
        activity: Activity,
        stringCallback: StringCallback
    ) {
        val netControl:NetControl = NetControl(context, activity)
        // The back image is passed before the front, as in this method's parameters. Both are
        // Files, so swapping them still compiles and would send them the wrong way round.
        netControl.userOperationCertificateUpload(operationId,picBack,picFront,stringCallback)
    }
}
