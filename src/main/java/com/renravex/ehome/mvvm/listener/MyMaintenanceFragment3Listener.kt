/*
 * Contract for submitting a title and content along with a mutable list of files.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface MyMaintenanceFragment3Listener {

    fun submitData(title: String,
                   content: String,
                   files: MutableList<File>)

}
