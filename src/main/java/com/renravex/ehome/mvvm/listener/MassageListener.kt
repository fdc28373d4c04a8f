/*
 * Contract for a message list: load, page, refresh, read all, read one, delete selection.
 */
package com.renravex.ehome.mvvm.listener

interface MassageListener {

    fun initData()

    fun loadMore()

    fun update()

    fun readAll()

    fun ReadSimple(id: Int)

    fun delectSelect()

}
