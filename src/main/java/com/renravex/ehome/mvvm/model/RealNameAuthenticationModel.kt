/*
 * Sends a name, a second string and an image file with the same types as
 * LoadImageListener.getData. It takes nullable Context and Activity and replies through a
 * StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

import java.io.File

interface RealNameAuthenticationModel {

    fun loadData(name: String, p1: String, image: File, context: Context?, activity: Activity?, stringCallback: StringCallback)

}
