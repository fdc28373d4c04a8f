/*
 * Contract for paging shifts by string page and size, and adding one by id.
 */
package com.renravex.ehome.mvvm.listener

interface FssignmentListener {

    fun myNextReceiveShift(page:String,size:String)

    fun getData(page:String,size:String)
    
    fun addReceiveShift(omsdId:String)
}
