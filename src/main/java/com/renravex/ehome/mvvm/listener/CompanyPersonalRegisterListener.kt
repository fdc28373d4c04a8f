/*
 * Contract for registering a person under a company. It covers loading company data, requesting a
 * code for a phone number, and submitting the form. LoadCode receives the Button along with the
 * phone number.
 */
package com.renravex.ehome.mvvm.listener

import android.widget.Button

interface CompanyPersonalRegisterListener {

    fun LoadCompany()

    fun LoadCode(phone: String,button: Button)

    fun LoadSubmitCompany(address: String,
                          password: String,
                          againPassword: String,
                          phone: String,
                          realName: String,
                          unitId: String,
                          validateCode: String)

}
