/*
 * Contract for adding a shift handover from next and current content, an id and files, and for
 * paging received shifts.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface MyMaintenanceFragment1Listener {

    fun addNextShift(nextWorkContent: String,
                     currentContent: String,
                     omsdId: String,
                     files: MutableList<File>)

    fun myNextReceiveShift(page: String,size: String)

}
