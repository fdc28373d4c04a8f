/*
 * Uploads certification images for an operation identified by an integer id, replying through a
 * StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

import java.io.File

interface UpCertificationImageModel {

    /**
     * Takes exactly two non-null files, back and front, whereas
     * UpCertificationImageListener.upData takes a List<File> of any length.
     */
    fun UpImage(operationId: Int,
                picBack: File,
                picFront: File,
                context: Context,
                activity:Activity,
                stringCallback: StringCallback)

}
