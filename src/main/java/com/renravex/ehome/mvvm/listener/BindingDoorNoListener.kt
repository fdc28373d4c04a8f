/*
 * Contract for submitting a province and a door number together as one action.
 */
package com.renravex.ehome.mvvm.listener

interface BindingDoorNoListener {

    fun submitData(privince:String,doorNo:String)

}
