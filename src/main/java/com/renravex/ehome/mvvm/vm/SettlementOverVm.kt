/*
 * Loads a paged list of settlement records into a RefreshListView1 and handles pull-to-refresh and
 * load-more. getData fetches page 1 and keeps the parsed SettlementOverBean. The adapter is built
 * on that bean, and getData also stores the server's page count in MaxSize. UpdateData and
 * LoadMoreData never replace the bean: they clear or append to its data.list in place and then
 * call initListView to notify the adapter. getData must succeed before the other two run, because
 * they read the lateinit bean.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.renravex.ehome.adapter.SettlementOverAdapter
import com.renravex.ehome.bean.BBSBean
import com.renravex.ehome.bean.SettlementOverBean
import com.renravex.ehome.bean.SettlementToDoOverBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.SettlementOverModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView1
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class SettlementOverVm : LoadListener {
    var context: Context? = null
    var activity: Activity? = null
    var listView1: RefreshListView1? = null
    var settlementOverModelIpl: SettlementOverModelIpl = SettlementOverModelIpl()
    var settlementToDoOverAdapter: SettlementOverAdapter? = null
    /**
     * Assigned only in getData. Every later read, in UpdateData, LoadMoreData and initListView,
     * depends on that first success.
     */
    lateinit var settlementToDoOverBean: SettlementOverBean
    var netControl: NetControl? = null
    /**
     * Page is the last page loaded, starting at 1. Size is the row count per request. MaxSize
     * stays 0 until getData reads the page count, and while it is 0, LoadMoreData never sends a
     * request.
     */
    var Page: Int = 1
    var Size: Int = 8
    var MaxSize: Int = 0
    var layoutInflater : LayoutInflater

    interface BackResult {
        fun backBean(settlementToDoOverBean1: SettlementToDoOverBean)
    }

    var backResult: BackResult? = null

    constructor(context: Context?, activity: FragmentActivity?, listView1: RefreshListView1?, layoutInflater: LayoutInflater) {
        this.context = context
        this.activity = activity
        this.listView1 = listView1
        netControl = NetControl(context, activity)
        this.layoutInflater = layoutInflater
    }

    /**
     * Always asks for page 1, whatever Page holds. If the parsed bean is null, a
     * NullPointerException is thrown inside the callback.
     */
    override fun getData() {
        settlementOverModelIpl.loadData(1, Size, context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试完成返回", response?.body())
                settlementToDoOverBean = netControl?.backJson(
                    response?.body(),
                    SettlementOverBean::class.java
                ) ?: throw NullPointerException()
                // When data is null, MaxSize keeps its old value, so the adapter is still built
                // but load-more stays off.
                if (settlementToDoOverBean.data != null) {
                    MaxSize = settlementToDoOverBean.data.pages
                }
                initListView()
            }
        })
    }

    override fun UpdateData() {
        settlementOverModelIpl.loadData(1, Size, context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // The list is emptied in place, not replaced, so the bean the adapter was given
                // stays the same object.
                settlementToDoOverBean.data?.list?.clear()
                val bbsBean = NetControl(context, activity).backJson(
                    response?.body(),
                    BBSBean::class.java
                ) ?: throw NullPointerException()

                // The body is parsed as BBSBean only to count rows, and each row is taken from a
                // parse of the same body as SettlementOverBean. For example, with 8 rows, i runs
                // from 0 to 7, and at i = 7 the refresh ends and Page resets.
                for (i in 0 until bbsBean.data.list.size) {
                    settlementToDoOverBean.data?.list?.add(
                        NetControl(context, activity).backJson(
                            response?.body(),
                            SettlementOverBean::class.java
                        ).data.list.get(i)
                    )
                    if (i == NetControl(context, activity).backJson(
                            response?.body(),
                            BBSBean::class.java
                        )!!.data.list.size - 1
                    ) {
                        listView1?.finishRefresh()
                        initListView()
                        // Resets Page so the next load-more asks for page 2. An empty reply skips
                        // the loop and leaves Page unchanged.
                        Page = 1
                    }
                }
                // Runs even when the reply has zero rows, so the refresh indicator stops after
                // every successful reply.
                listView1?.finishRefresh()
                initListView()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // The list is not cleared on error, because clearing happens only in onSuccess.
                listView1?.finishRefresh()
            }
        })
    }

    override fun LoadMoreData() {
        // For example, with MaxSize 3 and Page 1, page 2 is requested. With Page 3, no request is
        // made and the indicator is simply stopped.
        if (MaxSize > Page) {
            // Page is advanced before the request and stepped back if the request fails.
            Page += 1
            settlementOverModelIpl.loadData(
                Page,
                Size,
                context,
                activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val bbsBean = NetControl(context, activity).backJson(
                            response?.body(),
                            BBSBean::class.java
                        ) ?: throw NullPointerException()

                        for (i in 0 until bbsBean.data.list.size) {
                            // New rows are appended after the rows already shown. data is read
                            // without a null check, so a null data here throws.
                            settlementToDoOverBean.data.list.add(
                                NetControl(context, activity).backJson(
                                    response?.body(),
                                    SettlementOverBean::class.java
                                ).data.list.get(i)
                            )
                            if (i == NetControl(context, activity).backJson(
                                    response?.body(),
                                    BBSBean::class.java
                                )!!.data.list.size - 1
                            ) {
                                listView1?.finishLoadMore()
                            }
                        }
                        listView1?.finishLoadMore()
                        initListView()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        // Rolls back the early increment so the next load-more asks for the same
                        // page again.
                        Page -= 1
                        listView1?.finishLoadMore()
                    }
                }
            )
        } else {
            // Every page is loaded, or MaxSize is still 0, so the loading indicator is closed
            // without a request.
            listView1?.finishLoadMore()
        }
    }

    fun setResult(backResult: BackResult){
        this.backResult = backResult
    }


    /**
     * The first call creates the adapter from the bean and attaches it to the list. Later calls
     * only notify it, relying on the bean's list having been changed in place.
     */
    fun initListView() {
        if (settlementToDoOverAdapter == null) {
            settlementToDoOverAdapter = SettlementOverAdapter(settlementToDoOverBean, layoutInflater)
            listView1?.adapter = settlementToDoOverAdapter
        } else {
            settlementToDoOverAdapter?.notifyDataSetChanged()
        }

        // The click interface is set again on every call, including calls that only notify the
        // adapter.
        settlementToDoOverAdapter?.SetInterface(object : SettlementOverAdapter.SetClick{
            override fun setListener(id: Int) {

            }
        })
    }

    fun click(v: View) {
    }
}
