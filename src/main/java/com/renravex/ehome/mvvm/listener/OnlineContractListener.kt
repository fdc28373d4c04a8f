/*
 * Contract for paging a unit's contracts, with page and size passed as strings.
 */
package com.renravex.ehome.mvvm.listener

interface OnlineContractListener {

    fun queryContractByUnitId(page:String,size:String)

}
