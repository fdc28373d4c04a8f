/*
 * Contract for submitting a request with home number, phone, real name, a mutable list of files,
 * repair remark and address.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface SellFragment4Listener {

    fun submitData(homeNumber: String,
                   phoneNumber: String,
                   realName: String,
                   mutableList: MutableList<File>,
                   repairRemark: String,
                   address: String)

}
