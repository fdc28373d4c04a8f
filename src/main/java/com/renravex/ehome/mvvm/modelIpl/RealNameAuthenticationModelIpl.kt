/*
 * Sends a real-name check through a NetControl built fresh for each call: a name, a card id and
 * one image file.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.RealNameAuthenticationModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class RealNameAuthenticationModelIpl : RealNameAuthenticationModel {
    override fun loadData(
        name: String,
        cardId: String,
        image: File,
        context: Context?,
        activity: Activity?,
        stringCallback: StringCallback
    ) {
        // Context and activity may be null and are handed to NetControl as they are. No instance
        // is kept between calls.
        val netControl = NetControl(context, activity)
        netControl.imgUpload(name, cardId, image, stringCallback)
    }
}
