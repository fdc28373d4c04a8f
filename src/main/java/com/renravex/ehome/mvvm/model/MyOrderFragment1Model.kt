/*
 * Loads pages of orders from two sides, publisher and receiver, with integer page and size and
 * nullable Context and Activity. Results return only through the StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface MyOrderFragment1Model {

    fun loadPublisherData(page: Int,
                          size: Int,
                          context: Context?,
                          activity: Activity?,
                          stringCallback: StringCallback)




    /**
     * Takes the same parameters as loadPublisherData; the method chosen is what selects the
     * receiver side.
     */
    fun loadReceiverData(page: Int,
                         size: Int,
                         context: Context?,
                         activity: Activity?,
                         stringCallback: StringCallback)



}
