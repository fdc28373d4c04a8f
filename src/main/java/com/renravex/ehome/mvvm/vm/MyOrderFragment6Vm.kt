/*
 * Loads a paged list of bills into a RefreshListView6, asking either the receiver or the publisher
 * endpoint depending on the boolean stored under "IsSwitchOpen". getData does the first load and
 * records the page count, UpdateData reloads page 1 in place, and LoadMoreData appends further
 * pages while pages remain. All three share toBeEndBillBean, which the adapter is built on, so
 * later loads edit its list rather than replacing the bean. Until getData succeeds there is no
 * list for refresh or load more to fill, and MaxSize stays 0, so load more only ends the spinner.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.activity.IndexDetActivity
import com.renravex.ehome.adapter.MyOrderFragment6Adapter
import com.renravex.ehome.mvvm.binding.ToBeEndBillBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.MyOrderFragment6ModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView6
import com.renravex.ehome.util.Sp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * Acts as the LoadListener for the list, so the list's callbacks come back to getData, UpdateData
 * and LoadMoreData.
 */
class MyOrderFragment6Vm(
    context: Context?,
    activity: FragmentActivity?,
    listView1: RefreshListView6,
    layoutInflater: LayoutInflater
) : LoadListener {
    var sp: Sp
    var context: Context? = null
    var netControl: NetControl? = null
    var activity: Activity? = null
    var listView1: RefreshListView6
    var layoutInflater: LayoutInflater
    /**
     * Last page requested; refresh resets it to 1 and a failed load more steps it back.
     */
    var Page = 1
    var Size = 8
    /**
     * Total page count taken from the first response; stays 0 until getData succeeds.
     */
    var MaxSize = 0
    /**
     * The adapter is constructed with this same object, so adding to its list and calling
     * notifyDataSetChanged updates the rows.
     */
    var toBeEndBillBean: ToBeEndBillBean? = null
    var myOrderFragment6ModelIpl: MyOrderFragment6ModelIpl
    var myOrderFragment6Adapter: MyOrderFragment6Adapter? = null

    override fun getData() {
        // Read again on every call, so flipping the stored flag switches which endpoint the next
        // load uses.
        sp.getBoolean("IsSwitchOpen").let {
            if (it) {
                myOrderFragment6ModelIpl.loadReceiverData(1, Size, context, activity, object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试接单人列表", response?.body())
                        toBeEndBillBean = netControl?.backJson(response?.body(), ToBeEndBillBean::class.java)
                        // When the page count is absent, this receiver branch returns quietly
                        // without building the adapter.
                        MaxSize = if (toBeEndBillBean?.data?.pages != null) {
                            toBeEndBillBean?.data!!.pages
                        } else {
                            return
                        }
                        initAdapter()
                    }
                })
            } else {
                myOrderFragment6ModelIpl.loadPublisherData(1, Size, context, activity, object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试发单人列表", response?.body())
                        toBeEndBillBean = netControl?.backJson(response?.body(), ToBeEndBillBean::class.java)
                        // Unlike the receiver branch, a missing page count here throws
                        // NullPointerException inside the callback.
                        MaxSize = if (toBeEndBillBean?.data?.pages != null) {
                            toBeEndBillBean?.data!!.pages
                        } else {
                            throw NullPointerException()
                        }
                        initAdapter()
                    }
                })
            }
        }
    }

    override fun UpdateData() {
        sp.getBoolean("IsSwitchOpen").let {
            if (it) {
                myOrderFragment6ModelIpl.loadReceiverData(1, Size, context, activity, object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        // The old items are cleared before parsing, so a response with no list
                        // throws and leaves the shown list empty.
                        toBeEndBillBean?.data?.list?.clear()
                        val dataList = netControl?.backJson(response?.body(), ToBeEndBillBean::class.java)?.data?.list
                            ?: throw NullPointerException()
                        // Items are copied into the existing list instead of swapping the bean,
                        // keeping the adapter's reference valid.
                        for (item in dataList) {
                            toBeEndBillBean?.data?.list?.add(item)
                        }
                        initAdapter()
                        listView1.finishRefresh()
                        // Resetting to 1 makes the next load more request page 2.
                        Page = 1
                    }

                    // Ends the refresh spinner on failure; the list was not cleared in this path,
                    // so old rows stay.
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        listView1.finishRefresh()
                    }
                })
            } else {
                myOrderFragment6ModelIpl.loadPublisherData(1, Size, context, activity, object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        toBeEndBillBean?.data?.list?.clear()
                        val dataList = netControl?.backJson(response?.body(), ToBeEndBillBean::class.java)?.data?.list
                            ?: throw NullPointerException()
                        for (item in dataList) {
                            toBeEndBillBean?.data?.list?.add(item)
                        }
                        initAdapter()
                        listView1.finishRefresh()
                        Page = 1
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        listView1.finishRefresh()
                    }
                })
            }
        }
    }

    override fun LoadMoreData() {
        // Example: with MaxSize 3 and Page 1, calls request page 2, then page 3; once Page is 3,
        // no request is sent.
        if (Page < MaxSize) {
            // Page is raised before the request, so the callback's page matches the one fetched.
            Page += 1
            sp.getBoolean("IsSwitchOpen").let {
                if (it) {
                    myOrderFragment6ModelIpl.loadReceiverData(Page, Size, context, activity, object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val dataList =
                                netControl?.backJson(response?.body(), ToBeEndBillBean::class.java)?.data?.list
                                    ?: throw NullPointerException()
                            for (item in dataList) {
                                toBeEndBillBean?.data?.list?.add(item)
                            }
                            initAdapter()
                            listView1.finishLoadMore()
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            // Rolls the page back so the next attempt asks for the same page
                            // again.
                            Page -= 1
                            listView1.finishLoadMore()
                        }
                    })
                } else {
                    myOrderFragment6ModelIpl.loadPublisherData(Page, Size, context, activity, object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val dataList =
                                netControl?.backJson(response?.body(), ToBeEndBillBean::class.java)?.data?.list
                                    ?: throw NullPointerException()
                            for (item in dataList) {
                                toBeEndBillBean?.data?.list?.add(item)
                            }
                            initAdapter()
                            listView1.finishLoadMore()
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            Page -= 1
                            listView1.finishLoadMore()
                        }
                    })
                }
            }
        } else {
            // Even with nothing left to fetch, the footer must be closed or it keeps spinning.
            listView1.finishLoadMore()
        }
    }

    /**
     * Builds the adapter on the first call and afterwards only notifies it, so every later load
     * reuses one adapter and the shared bean.
     */
    fun initAdapter() {
        //设置adapter
        if (null == myOrderFragment6Adapter) {
            myOrderFragment6Adapter = MyOrderFragment6Adapter(toBeEndBillBean, layoutInflater)
            listView1.setAdapter(myOrderFragment6Adapter)
        } else {
            myOrderFragment6Adapter?.notifyDataSetChanged()
        }

        // The click handler is set again on every call, replacing the previous one.
        myOrderFragment6Adapter?.SetClick(object : MyOrderFragment6Adapter.OnClick {
            override fun click(data: String) {
                val intent = Intent()
                intent.setClass(
                        context ?: throw NullPointerException(),
                        IndexDetActivity::class.java
                )
                // The clicked row's string is handed to IndexDetActivity under the key "data".
                intent.putExtra("data", data)
                context?.startActivity(intent)
            }
        })
    }

    /**
     * Copies constructor arguments into the fields and builds the helpers that every load relies
     * on.
     */
    init {
        this.context = context
        this.activity = activity
        this.listView1 = listView1
        this.layoutInflater = layoutInflater
        sp = Sp(context)
        netControl = NetControl(context, activity)
        myOrderFragment6ModelIpl = MyOrderFragment6ModelIpl()
    }
}
