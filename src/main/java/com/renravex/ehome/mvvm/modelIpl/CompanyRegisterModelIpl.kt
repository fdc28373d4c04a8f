/*
 * Submits a registration with attached files and sends SMS codes. Each request goes through a new
 * NetControl built from the given context and activity, with the reply going to the
 * StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.CompanyRegisterModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

import java.io.File

class CompanyRegisterModelIpl : CompanyRegisterModel {
    override fun SubmitRegister(context: Context, activity: Activity, fileList: MutableList<File>, password: String, againPassword: String, validateCode: String, unitsName: String, realName: String, phone: String, stringCallback: StringCallback) {
        // The file list moves to the front of the argument list, and the remaining fields keep
        // their order.
        NetControl(context,activity).registerCompany(fileList,password,againPassword,validateCode,unitsName,realName,phone,stringCallback)
    }

    override fun sendSms(context: Context, activity: Activity, phoneNumber: String, stringCallback: StringCallback) {
        NetControl(context,activity).sendSms(phoneNumber,stringCallback)
    }
}
