/*
 * Queries pages of work orders in two variants, one plain and one by publisher, with integer page
 * and size and non-null Context and Activity. Both report only through the StringCallback and
 * return Unit.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface MyOrderFragment5Model {

    fun queryMyToBeCompletedWorkOrder(page: Int,
                                      size: Int,
                                      context: Context,
                                      activity: Activity,
                                      stringCallback: StringCallback)

    /**
     * Takes the same parameters as queryMyToBeCompletedWorkOrder. The publisher is not passed in,
     * so this signature carries no publisher id, only the page, size, context, activity and
     * callback.
     */
    fun queryMyToBeCompletedWorkOrderByPublisherId(page: Int,
                                                   size: Int,
                                                   context: Context,
                                                   activity: Activity,
                                                   stringCallback: StringCallback)


}
