/*
 * Learning records page: it only supplies its layout to BaseFragment and sets up no data, views or
 * listeners.
 */
package com.renravex.ehome.fragments

import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment

/*学习记录*/
class TrainLearnRecordsFragment : BaseFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_train_learnrecords
    }

    override fun initData() {}
    override fun setListener() {}
    public override fun findView() {}
}
