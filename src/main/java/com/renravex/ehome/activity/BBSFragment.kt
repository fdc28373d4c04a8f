/*
 * Shows a paged list of posts in a RefreshListView1 through BBSAdapter, with pull-to-refresh and
 * load-more. initData creates netControl, then requests page 1. One success callback either
 * replaces the list or appends to it, chosen by status. pageNum and MaxPage decide whether
 * load-more sends another request. The adapter is attached once and then only notified. Each
 * response re-registers the click and list listeners.
 */
package com.renravex.ehome.activity

import android.content.Intent
import android.util.Log
import com.renravex.ehome.R
import com.renravex.ehome.adapter.BBSAdapter
import com.renravex.ehome.base.BaseFragment
import com.renravex.ehome.bean.BBSBean
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView1
import com.renravex.ehome.util.Sp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class BBSFragment: BaseFragment(){
    lateinit var netControl: NetControl
    var bbsBean: BBSBean? = null
    var bbsAdapter: BBSAdapter? = null
    /**
     * Total page count, read from data.pages on a replacing response. It starts at 0, so load-more
     * sends no request until a replacing response has succeeded.
     */
    var MaxPage = 0
    var status: Int = 0 //0为默认 //1为刷新操作 //2为加载更多
    /**
     * Page that will be requested next, starting at 1. Load-more increments it before the request,
     * and onError decrements it again.
     */
    var pageNum = 1
    override fun getLayoutRes(): Int {
        return R.layout.activity_ab_add_friend
    }

    override fun findView() {
    }

    override fun setListener() {
    }

    /**
     * initNew must run first, because netControl is lateinit and initBBSData reads it.
     */
    override fun initData() {
        initNew()
        initBBSData()
    }
    private fun initNew() {
        netControl = NetControl(context, activity)
    }
    /**
     * 获取bbs
     */
    private fun initBBSData() {
        // Asks for six items per page.
        netControl.queryBbs(pageNum,6, object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试status",status.toString())
                // Append branch: a fresh parse of the body supplies the new items, which are added
                // to the existing bbsBean. If no earlier bbsBean exists, only the spinners are
                // stopped.
                if (status == 2){
                    val mBbsBean = NetControl(context, activity).backJson(response?.body(), BBSBean::class.java)
                    if (bbsBean != null && mBbsBean != null && mBbsBean.code == 200) { //判断请求成功
                        for (i in 0 until mBbsBean!!.data.list.size){
                            bbsBean!!.data.list.add(NetControl(context, activity).backJson(response?.body(), BBSBean::class.java)!!.data.list[i])
                            // Runs once per response, after the last item has been added. It
                            // rebinds or notifies the adapter, stops both spinners and returns
                            // status to 0.
                            if (i == NetControl(context, activity).backJson(response?.body(), BBSBean::class.java)!!.data.list.size -1){
                                initAdapter(bbsBean)
                                view!!.findViewById<RefreshListView1>(R.id.listView).finishLoadMore()
                                view!!.findViewById<RefreshListView1>(R.id.listView).finishRefresh()
                                status = 0
                            }
                        }
                    }else{
                        view!!.findViewById<RefreshListView1>(R.id.listView).finishLoadMore()
                        view!!.findViewById<RefreshListView1>(R.id.listView).finishRefresh()
                    }
                }else{
                    // Replace branch: the parsed bean becomes the list holder and its list is
                    // cleared. The list is then refilled from another parse of the same body; six
                    // items in the body means the list goes to zero and back to six.
                    bbsBean = NetControl(context, activity).backJson(response?.body(), BBSBean::class.java)
                    bbsBean?.data?.list?.clear()
                    if (bbsBean != null && bbsBean!!.code == 200) { //判断请求成功
                        MaxPage = NetControl(context, activity).backJson(response?.body(), BBSBean::class.java)!!.data.pages
                        for (i in 0 until NetControl(context, activity).backJson(response?.body(), BBSBean::class.java)!!.data.list.size){
                            bbsBean!!.data.list.add(NetControl(context, activity).backJson(response?.body(), BBSBean::class.java)!!.data.list[i])
                            if (i == NetControl(context, activity).backJson(response?.body(), BBSBean::class.java)!!.data.list.size -1){
                                // Clearing the adapter makes initAdapter build a new one around
                                // the new bbsBean instead of notifying the old one.
                                bbsAdapter = null
                                initAdapter(bbsBean)
                                view!!.findViewById<RefreshListView1>(R.id.listView).finishLoadMore()
                                view!!.findViewById<RefreshListView1>(R.id.listView).finishRefresh()
                                status = 0
                            }
                        }
                    }else{
                        view!!.findViewById<RefreshListView1>(R.id.listView).finishLoadMore()
                        view!!.findViewById<RefreshListView1>(R.id.listView).finishRefresh()
                    }
                }

            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // A failed load-more of page 3 puts pageNum back to 2, so the next load-more asks
                // for page 3 again.
                if (status == 2) pageNum--
                view?.findViewById<RefreshListView1>(R.id.listView)?.finishLoadMore()
                view?.findViewById<RefreshListView1>(R.id.listView)?.finishRefresh()
            }
        })
    }
    private fun initAdapter(bbsBean: BBSBean?) {
        // Later calls only notify, relying on bbsBean's list having been appended in place.
        if (bbsAdapter == null) {
            // If bbsBean is null, bbsAdapter stays null and the list gets no adapter.
            bbsAdapter = bbsBean?.let { BBSAdapter(it) } //设置adapter
            val listView = view!!.findViewById<RefreshListView1>(R.id.listView)
            listView?.setAdapter(bbsAdapter)  //listView填充adapter
        } else {
            bbsAdapter?.notifyDataSetChanged()
        }
        bbsAdapter?.SetInterface(object : BBSAdapter.SetClick {
            override fun setListener(get: Int) {
                Log.e("测试点击", get.toString())
                val intent = Intent()
                intent.setClass(
                    context!!,
                    NewsDetActivity::class.java
                )
                // The clicked value is saved as a string under "newsId" before NewsDetActivity
                // starts.
                Sp(context).putString("newsId", get.toString())
                startActivity(intent)
            }
        })

        view!!.findViewById<RefreshListView1>(R.id.listView).setOnRefreshListener(object : RefreshListView1.OnRefreshListener {
            override fun onRefresh() {
                // A refresh goes back to page 1, and a status other than 2 makes the success
                // callback replace the list.
                status = 1
                pageNum = 1
                initBBSData()
                Log.e("测试执行", "ok")
            }
        })
        view!!.findViewById<RefreshListView1>(R.id.listView).setOnLoadMoreListener(object : RefreshListView1.OnLoadMoreListener {
            override fun onLoadMore() {
                status = 2
                // With MaxPage 4 and pageNum 4, no request is sent; the spinner stops and status
                // is cleared.
                if (MaxPage > pageNum) {
                    pageNum++
                    initBBSData()
                } else {
                    view!!.findViewById<RefreshListView1>(R.id.listView).finishLoadMore()
                    status = 0
                }
            }
        })

    }
}
