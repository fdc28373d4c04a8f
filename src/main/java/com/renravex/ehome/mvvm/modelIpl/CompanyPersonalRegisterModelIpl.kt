/*
 * Serves a registration screen with three separate requests: the unit list, an SMS code for a
 * phone number, and the filled-in form. Each call builds a new NetControl, and the reply arrives
 * at the StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.CompanyPersonalRegisterModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class CompanyPersonalRegisterModelIpl : CompanyPersonalRegisterModel {
    override fun loadCompany(context: Context, activity: Activity, stringCallback: StringCallback) {
        NetControl(context,activity).queryUnits(stringCallback)
    }

    override fun submitCompany(context: Context, activity: Activity, address: String, password: String, againPassword: String, phone: String, realName: String, unitId: String, validateCode: String, stringCallback: StringCallback) {
        // The parameters are reordered here, so againPassword is passed ahead of password.
        NetControl(context,activity).registerChildElectricityCompany(address,againPassword,password,phone,realName,unitId,validateCode,stringCallback)
    }

    override fun sendSms(context: Context, activity: Activity, phoneNumber: String, stringCallback: StringCallback) {
        NetControl(context,activity).sendSms(phoneNumber,stringCallback)
    }
}
