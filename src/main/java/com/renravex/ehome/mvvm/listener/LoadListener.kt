/*
 * Contract for three list actions: first load, update and loading more.
 */
package com.renravex.ehome.mvvm.listener

interface LoadListener {

    fun getData()
    fun UpdateData()
    fun LoadMoreData()



}
