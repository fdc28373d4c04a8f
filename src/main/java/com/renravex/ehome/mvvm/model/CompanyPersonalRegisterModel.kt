/*
 * Network side of registering a person under a company: loading company data, sending an SMS to a
 * phone number, and submitting the form. Every method returns Unit and reports only through the
 * OkGo StringCallback it is handed, and Context and Activity are non-null throughout.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface CompanyPersonalRegisterModel {

    fun loadCompany(context: Context,activity: Activity,stringCallback: StringCallback)

    fun sendSms(context: Context,activity: Activity,phoneNumber:String,stringCallback: StringCallback)

    /**
     * Both password and againPassword are passed as separate strings, and nothing in this
     * signature compares them.
     */
    fun submitCompany(context: Context,
                      activity: Activity,
                      address: String,
                      password: String,
                      againPassword: String,
                      phone: String,
                      realName: String,
                      unitId: String,
                      validateCode: String,
                      stringCallback: StringCallback)

}
