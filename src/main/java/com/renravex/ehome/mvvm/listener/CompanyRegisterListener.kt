/*
 * Contract for company registration: sending an SMS to a phone number, and submitting files
 * together with password, repeated password, code, unit name, real name and phone.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface CompanyRegisterListener {


    fun sendSms(phoneNumber: String)


    fun SubmitData(fileList: MutableList<File>,
                   password: String,
                   againPassword: String,
                   validateCode: String,
                   unitsName: String,
                   realName: String,
                   phone: String)

}
