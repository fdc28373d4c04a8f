/*
 * Contract that hands a name, a second string and an image file onward.
 */
package com.renravex.ehome.mvvm.listener

import java.io.File

interface LoadImageListener {


    fun getData(name: String,p1: String,image: File)

}
