/*
 * Supplies only its layout, fragment_my_order5, to BaseFragment. Its data, view and listener hooks
 * are empty, so the static layout is all it displays.
 */
package com.renravex.ehome.fragments

import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment

/**
 * 简介 : 我的订单碎片 Fragment
 */
class MyOrderFragment5 : BaseFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_order5
    }

    override fun initData() {

    }

    override fun findView() {
    }

    override fun setListener() {
    }
}
