/*
 * Supplies only its layout, activity_settlement_fragment1, to BaseFragment. The data, view-lookup
 * and listener hooks are empty, leaving the layout as inflated.
 */
package com.renravex.ehome.fragments

import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment

/**
 * 简介 : 我的结算碎片 Fragment
 */
class SettlementFragment1 : BaseFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_settlement_fragment1
    }

    override fun initData() {

    }

    override fun findView() {
    }

    override fun setListener() {
    }
}
