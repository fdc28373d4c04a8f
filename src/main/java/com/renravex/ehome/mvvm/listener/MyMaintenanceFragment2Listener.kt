/*
 * Contract for adding an inspection record with time, content and equipment as strings, plus
 * files.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface MyMaintenanceFragment2Listener {

    fun addInspection(insTime: String,
                      inspectionContent: String,
                      inspectionEquipment: String,
                      files: MutableList<File>)

}
