package com.renravex.ehome.fragments

import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment

/*视频课程*/

class TrainVideoLearnFragment : BaseFragment() {
    /**
     * Shows the video course page from its layout alone.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_train_videolearn
    }

    override fun initData() {}
    override fun setListener() {}
    public override fun findView() {}
}
