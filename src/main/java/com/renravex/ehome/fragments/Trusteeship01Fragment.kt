/*
 * Supplies the fragment_trusteeship01 layout to BaseFragment and loads no data, binds no views and
 * sets no listeners.
 */
package com.renravex.ehome.fragments

import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment

class Trusteeship01Fragment : BaseFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_trusteeship01
    }

    override fun initData() {}
    override fun setListener() {}
    public override fun findView() {}
}
