/*
 * Shows a paged, searchable list of videos. NetControl fetches each page as JSON into a
 * VideoListBean, which VideoAdapter displays. The refresh widget drives the paging: refresh and
 * search reset the page to 1, and load-more advances it. A tap on an item stores its url, title
 * and content in Sp and opens VideoDetailActivity. The fields page, maxPage and bean are shared
 * between the listeners and the network callbacks.
 */
package com.renravex.ehome.mvvm.view

import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.adapter.VideoAdapter
import com.renravex.ehome.bean.VideoListBean
import com.renravex.ehome.databinding.ActivityVideoListBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.Sp
import com.renravex.ehome.video.MockUtils
import com.renravex.ehome.video.VideoDetailActivity
import com.renravex.ehome.video.VideoDetailInfo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class VideoListActivity : BaseMVVMActivity() {
    lateinit var binding: ActivityVideoListBinding
    lateinit var netControl: NetControl
    lateinit var sp: Sp
    /**
     * Current page, starting at 1. Refresh and search reset it, load-more raises it, and a failed
     * load-more lowers it again in onError.
     */
    var page = 1
    /**
     * Set from data.pages on each successful reply. With pages = 3, load-more fetches pages 2 and
     * 3, and after that only closes its spinner.
     */
    var maxPage = 1
    var size = 8
    override fun setVM() {
    }

    override fun InitNew() {
        netControl = NetControl(this, this)
        sp = Sp(this)
        // Placeholder so the lateinit field is set before the first reply, which replaces it.
        bean = VideoListBean()
    }

    override fun InitData() {
        initDataGet("")
    }

    lateinit var bean: VideoListBean
    var adapter: VideoAdapter? = null
    /**
     * Runs after every successful load, so whichever adapter is current gets the callback.
     */
    private fun initAdapterClick() {
        // 绑定点击回调事件
        adapter?.SetClickListenr(object : VideoAdapter.ClickListener {
            override fun sendMessage(url: String, videoTitle: String, videoContent: String) {
                val mod = MockUtils.mockData(VideoDetailInfo::class.java)
                VideoDetailActivity.start(this@VideoListActivity, mod as VideoDetailInfo)
                sp.putString("url", url)
                sp.putString(
                    "videoTitle",
                    videoTitle
                )
                sp.putString(
                    "videoContent",

                    videoContent
                )
            }
        })
    }

    /**
     * The first load passes an empty search string.
     */
    private fun initDataGet(search: String) {
        netControl.queryVideoList(page, size, search, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val backJson = netControl.backJson(
                    response?.body(),
                    VideoListBean::class.java
                )as VideoListBean
                // On a non-200 code, both spinners are closed and the current list is kept. Unlike
                // onError, page is not rolled back here.
                if (backJson.code != 200) {
                    var toast = Toast.makeText(this@VideoListActivity, "网络连接异常", Toast.LENGTH_SHORT)
                    toast.show();
                    toast.show();
                    binding.refresh.finishLoadMore()
                    binding.refresh.finishRefresh()
                    return
                }
                maxPage = backJson.data.pages
                // On page 1, the bean and adapter are rebuilt from scratch, which drops any pages
                // loaded before. Later pages take the append path below.
                if (adapter == null || page == 1) {
                    bean = backJson
                    adapter = VideoAdapter(bean, this@VideoListActivity)
                    binding.listView.adapter = adapter
                    binding.refresh.finishRefresh()
                    initAdapterClick()
                    return
                }
                // Appends into the bean the adapter already holds, then notifies it so the new
                // rows appear.
                bean.data.list.addAll(backJson.data.list)
                adapter?.notifyDataSetChanged()
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                initAdapterClick()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                var toast = Toast.makeText(this@VideoListActivity, "网络连接异常", Toast.LENGTH_SHORT)
                toast.show();
                toast.show();
                // Undoes the increment from load-more so the same page is requested next time.
                // Page 1 is never lowered below 1.
                if (page > 1) page--
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
            }
        })
    }

    override fun SetListener() {
        binding.refresh.setOnRefreshListener {
            page = 1
            initDataGet(binding.etSearch.text.toString())
        }
        binding.refresh.setOnLoadMoreListener {
            // When page has reached maxPage, no request is sent.
            if (page < maxPage) {
                page++
                initDataGet(binding.etSearch.text.toString())
            } else {
                binding.refresh.finishLoadMore()
            }
        }

        binding.back.setOnClickListener { onBackPressed() }
        // A new search starts again from the first page.
        binding.btnSearch.setOnClickListener {
            page = 1
            initDataGet(binding.etSearch.text.toString())
        }
    }

    override fun SetLayout(): Int {
        return R.layout.activity_video_list
    }

    override fun SetBindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            SetLayout()
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun FindView() {
    }
}
