/*
 * Video course page: it loads no data, and setListener makes tv_video_list start VideoListActivity
 * on each tap.
 */
package com.renravex.ehome.fragments

import android.content.Intent
import android.view.View
import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment
import com.renravex.ehome.mvvm.view.VideoListActivity

/*视频课程*/

class TrainVideoLearnFragment : BaseFragment() {
    /**
     * Shows the video course page, whose entry opens the video list.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_train_videolearn
    }

    override fun initData() {}
    override fun setListener() {
        // A new intent is built on every tap, with the host activity as its context.
        findViewById<View>(R.id.tv_video_list).setOnClickListener { startActivity(Intent(activity, VideoListActivity::class.java)) }
    }
    public override fun findView() {}
}
