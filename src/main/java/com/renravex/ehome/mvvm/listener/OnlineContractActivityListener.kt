/*
 * Contract for one online contract: query its detail by id, edit it, or add a new one. Edit takes
 * content, dates and files only. Add also takes a title. Neither edit nor add takes a contract id.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface OnlineContractActivityListener {

    fun queryContractDetail(onlineId: String)

    fun editContract(contractContent: String,
                     endTime: String,
                     startTime: String,
                     fileList: MutableList<File>)

    fun addContract(contractContent: String,
                    conTitle: String,
                    endTime: String,
                    startTime: String,
                    fileList: MutableList<File>)

}
