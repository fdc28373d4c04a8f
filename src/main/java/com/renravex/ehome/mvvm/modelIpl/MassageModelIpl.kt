/*
 * Drives a paged message list plus bulk actions on it. Each method builds a new NetControl from a
 * context and activity that may be null, and hands the reply to the StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.MassageModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class MassageModelIpl : MassageModel {
    /**
     * initData, upData and LoadMoreData all issue the same queryUerList call with the same
     * arguments. Any difference between a first load, a refresh and loading more comes only from
     * the page and size the caller passes.
     */
    override fun initData(context: Context?, activity: Activity?, page: Int, size: Int,stringCallback: StringCallback) {
        NetControl(context,activity).queryUerList(page,size,stringCallback)
    }

    override fun upData(context: Context?, activity: Activity?, page: Int, size: Int, stringCallback: StringCallback) {
        NetControl(context,activity).queryUerList(page,size,stringCallback)
    }

    override fun LoadMoreData(context: Context?, activity: Activity?, page: Int, size: Int, stringCallback: StringCallback) {
        NetControl(context,activity).queryUerList(page,size,stringCallback)
    }

    override fun readAll(context: Context?, activity: Activity?, stringCallback: StringCallback) {
        NetControl(context,activity).uerNewsReaded(stringCallback)
    }

    /**
     * ids arrives as one string and is sent as given, with no splitting or joining done here.
     */
    override fun delectSelect(context: Context?, activity: Activity?, ids: String, stringCallback: StringCallback) {
        NetControl(context,activity).deleteUerList(ids,stringCallback)
    }

    override fun updateUerNews(context: Context?, activity: Activity?, id: Int, stringCallback: StringCallback) {
        NetControl(context,activity).updateUerNews(id,stringCallback)
    }
}
