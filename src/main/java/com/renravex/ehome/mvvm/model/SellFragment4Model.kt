/*
 * Submits a request with home number, phone, real name, files, remark and address. It takes
 * nullable Context and Activity, and the reply goes to a StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

import java.io.File

interface SellFragment4Model {

    /**
     * Takes List<File>, while SellFragment4Listener supplies MutableList<File>. That list is
     * accepted because a MutableList is a List.
     */
    fun submitData(context: Context?,
                   activity: Activity?,
                   homeNumber: String,
                   phoneNumber: String,
                   realName: String,
                   mutableList: List<File>,
                   repairRemark: String,
                   address: String,stringCallback: StringCallback)



}
