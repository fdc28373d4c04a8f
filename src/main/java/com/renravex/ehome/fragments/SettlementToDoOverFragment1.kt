/*
 * On initData, builds a NetControl from the fragment's context and activity, then calls
 * queryMyToBeSettleWorkOrder for page 1 with 8 items and logs the response body. The result only
 * reaches the log, and only the success callback is overridden.
 */
package com.renravex.ehome.fragments

import android.app.Activity
import android.util.Log
import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * 简介 : 待结算订单
 */
class SettlementToDoOverFragment1 : BaseFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_settlement_fragment1
    }

    /**
     * The order matters. initDataGet uses netControl?., so without initNew first the request is
     * never sent.
     */
    override fun initData() {
        initNew()
        initDataGet()
    }

    var netControl : NetControl?= null
    private fun initNew() {
        netControl = NetControl(context, activity as Activity?)
    }

    /**
     * Both values stay fixed, so each call requests the same first page of eight.
     */
    var page = 1
    var size = 8
    private fun initDataGet() {
        netControl?.queryMyToBeSettleWorkOrder(page, size, object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试未完成订单数据", response?.body())
            }
        })
    }

    override fun findView() {
    }

    override fun setListener() {
    }
}
