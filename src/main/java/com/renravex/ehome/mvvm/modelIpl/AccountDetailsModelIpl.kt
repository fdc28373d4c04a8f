/*
 * Fetches one page of account detail records by passing page and size to a new NetControl built
 * for each call; the reply arrives through the StringCallback.
 */
package com.renravex.ehome.mvvm.modelIpl

import android.app.Activity
import android.content.Context

import com.renravex.ehome.mvvm.model.AccountDetailsModel
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback

class AccountDetailsModelIpl : AccountDetailsModel {
    override fun loadData(page:Int,size:Int,context: Context?, activity: Activity?, stringCallback:StringCallback) {
        NetControl(context,activity).queryMyAccountDetail(page,size,stringCallback)
    }
}
