/*
 * Sends an SMS to a phone number and submits a company registration made of a mutable list of
 * files plus text fields. Neither method returns a value, the response arrives as a string in the
 * StringCallback, and Context and Activity must be non-null.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

import java.io.File

interface CompanyRegisterModel {

    fun sendSms(context: Context,
                activity: Activity,
                phoneNumber: String,
                stringCallback: StringCallback)



    /**
     * The middle parameters match CompanyRegisterListener.SubmitData in the same order, from
     * fileList through phone. Context and Activity come first and the callback comes last.
     */
    fun SubmitRegister(context: Context,
                       activity: Activity,
                       fileList: MutableList<File>,
                       password: String,
                       againPassword: String,
                       validateCode: String,
                       unitsName: String,
                       realName: String,
                       phone: String,
                       stringCallback: StringCallback)

}
