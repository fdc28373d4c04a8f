/*
 * Contract that uploads a list of files for an operation identified by an integer id.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface UpCertificationImageListener {

    fun upData(operationId: Int,
               fileList: List<File>)

}
