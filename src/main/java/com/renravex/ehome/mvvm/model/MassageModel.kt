/*
 * Message list requests. Initial load, loading more and refreshing take integer page and size,
 * while reading all, reading one by Int id and deleting a selection do not. The selection is
 * passed as a single ids String. Every method returns Unit and delivers through the
 * StringCallback, and Context and Activity are nullable throughout.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface MassageModel {

    /**
     * initData, LoadMoreData and upData have identical parameter lists, so only the method name
     * separates them.
     */
    fun initData(context: Context?, activity: Activity?, page: Int, size: Int, stringCallback: StringCallback)

    fun LoadMoreData(context: Context?, activity: Activity?, page: Int, size: Int, stringCallback: StringCallback)

    fun upData(context: Context?, activity: Activity?, page: Int, size: Int, stringCallback: StringCallback)

    //标记已读全部消息
    fun readAll(context: Context?, activity: Activity?, stringCallback: StringCallback)

    //标记单个已读
    fun updateUerNews(context: Context?, activity: Activity?, id: Int, stringCallback: StringCallback)

    //删除选择
    fun delectSelect(context: Context?, activity: Activity?, ids: String, stringCallback: StringCallback)

}
