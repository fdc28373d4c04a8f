/*
 * Runs the same paged-list flow for a RefreshListView3 fed by MyOrderFragment3ModelIpl, with
 * WaitingListBean as the parsed reply. getData stores the first page in waitingListBean along with
 * its page count. UpdateData refills that bean's list with page 1, and LoadMoreData appends the
 * next page until Page reaches MaxSize. The adapter is built once from waitingListBean, so each
 * later change to its list only needs notifyDataSetChanged through initAdapter.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.activity.IndexDetActivity
import com.renravex.ehome.adapter.MyOrderFragment3Adapter
import com.renravex.ehome.mvvm.binding.WaitingListBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.MyOrderFragment3ModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView3
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class MyOrderFragment3Vm(context: Context?, activity: FragmentActivity?, listView1: RefreshListView3, layoutInflater: LayoutInflater) : LoadListener {
    var context: Context? = null
    var activity: Activity? = null
    var listView1: RefreshListView3
    var layoutInflater: LayoutInflater
    var netControl : NetControl? = null
    var myOrderFragment3ModelIpl: MyOrderFragment3ModelIpl
    /**
     * Shared by the adapter and every load; refresh and load-more edit its list in place.
     */
    var waitingListBean: WaitingListBean? = null
    var myOrderFragmentAdapter: MyOrderFragment3Adapter? = null
    var Page = 1
    var Size = 8
    /**
     * Zero until getData reads the pages field, which keeps LoadMoreData from requesting anything
     * before the first load.
     */
    var MaxSize = 0


    init {
        this.context = context
        this.activity = activity
        this.listView1 = listView1
        this.layoutInflater = layoutInflater
        netControl = NetControl(context, activity)
        myOrderFragment3ModelIpl = MyOrderFragment3ModelIpl()
    }

    override fun getData() {
        myOrderFragment3ModelIpl.loadData(1,
                Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试待付款列表", response?.body())
                        waitingListBean = netControl?.backJson(response?.body(), WaitingListBean::class.java)
                        // Unlike MyOrderFragment2Vm, there is no check on the response code; a
                        // reply with no data or pages ends the callback here.
                        MaxSize = waitingListBean?.data?.pages ?: return
                        // Page is reset after the adapter is built, so the next load-more asks for
                        // page 2.
                        initAdapter()
                        Page = 1
                    }
                })
    }

    override fun UpdateData() {
        myOrderFragment3ModelIpl.loadData(1,
                Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        // The old rows are cleared before the new body is parsed, so a reply
                        // without a list leaves the view empty after the refresh.
                        waitingListBean?.data?.list?.clear()
                        //取出json信息 并填入适配器
                        var waitingListBean: WaitingListBean? = netControl?.backJson(response?.body(), WaitingListBean::class.java)
                        // A reply with no list is treated as empty, so finishRefresh is still called.
                        var listBeans: MutableList<WaitingListBean.DataBean.ListBean> = waitingListBean?.data?.list ?: mutableListOf()
                        // The local waitingListBean shadows the field; this@ puts the rows into
                        // the bean the adapter was built from.
                        for (listBean in listBeans) {
                            this@MyOrderFragment3Vm.waitingListBean?.data?.list?.add(listBean)
                        }

                        initAdapter()
                        listView1.finishRefresh()
                        // Refresh always fetches page 1, so Page goes back to 1 even if later
                        // pages were loaded before.
                        Page = 1
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        listView1.finishRefresh()
                    }
                })
    }

    /**
     * Checks the page bound first, so each call either requests exactly one page or only closes
     * the footer.
     */
    override fun LoadMoreData() {
        if (Page < MaxSize) {
            // Page is raised before the request and lowered again if the call fails.
            Page++
            myOrderFragment3ModelIpl.loadData(Page,
                    Size, context, activity,
                    object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {

                            //取出json信息 并填入适配器
                            var waitingListBean: WaitingListBean? = netControl?.backJson(response?.body(), WaitingListBean::class.java)
                            var listBeans: MutableList<WaitingListBean.DataBean.ListBean> = waitingListBean?.data?.list!!
                            // Rows of the next page are appended after the current ones; with Size
                            // 8, each page adds up to 8 rows.
                            for (listBean in listBeans) {
                                this@MyOrderFragment3Vm.waitingListBean?.data?.list?.add(listBean)
                            }

                            initAdapter()
                            listView1.finishLoadMore()
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            // Undoing the earlier increment makes the next load-more ask for the
                            // same page again.
                            Page--
                            listView1.finishLoadMore()
                        }
                    })
        } else {
            // No pages left, so the footer is closed without a request.
            listView1.finishLoadMore()
        }
    }


    /**
     * Creates and binds the adapter on first use and afterwards just notifies it; the click
     * listener is set on every call.
     */
    fun initAdapter() {
        if (myOrderFragmentAdapter == null) {
            Log.e("adapter为空", "初始化")
            myOrderFragmentAdapter = MyOrderFragment3Adapter(waitingListBean, layoutInflater)
            listView1.setAdapter(myOrderFragmentAdapter)
            if (listView1 == null) {
                Log.e("listViwe为空", "未初始化")
            }
        } else {
            myOrderFragmentAdapter?.notifyDataSetChanged()
        }

        myOrderFragmentAdapter?.SetClick(object : MyOrderFragment3Adapter.OnClick {
            override fun click(data: String) {
                var intent = Intent()
                // Tapping a row starts IndexDetActivity with the row's string in the "data" extra;
                // context!! throws if context is null.
                intent.setClass(context!!, IndexDetActivity::class.java)
                intent.putExtra("data", data)
                context?.startActivity(intent)
            }
        })

    }
}
