/*
 * Contract for paging a unit's online operation records, with page and size as strings.
 */
package com.renravex.ehome.mvvm.listener

interface OnlineOperationsListener {

    fun queryOnlineOperationByUnitId(page:String,size:String)

}
