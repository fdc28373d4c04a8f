/*
 * Loads one page by integer page and size, with nullable Context and Activity, answering only
 * through the StringCallback.
 */
package com.renravex.ehome.mvvm.model

import android.app.Activity
import android.content.Context

import com.lzy.okgo.callback.StringCallback

interface SettlementToDoOverModel {

    fun loadData(page:Int,
                 size:Int,
                 context: Context?,
                 activity:Activity?,
                 stringCallback: StringCallback)

}
