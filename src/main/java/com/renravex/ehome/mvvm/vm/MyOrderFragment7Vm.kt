/*
 * Drives a paged list of orders awaiting evaluation in a RefreshListView1, picking the receiver or
 * publisher request by the "IsSwitchOpen" flag in Sp each time a call runs. getData loads page 1
 * and builds the adapter, UpdateData reloads page 1 and resets paging, and LoadMoreData appends
 * the next page while pages remain. All three share toBeEndEvaluatedBean: the adapter is built
 * from that bean, so later loads change its list in place and then call initAdapter, which creates
 * the adapter once and afterwards only notifies it. LoadMoreData has nothing to append to until
 * getData or a refresh has loaded page 1.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.activity.IndexDetActivity
import com.renravex.ehome.adapter.MyOrderFragment7Adapter
import com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.MyOrderFragment7ModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView1
import com.renravex.ehome.util.Sp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class MyOrderFragment7Vm(
    context: Context?,
    activity: FragmentActivity?,
    var listView1: RefreshListView1,
    var layoutInflater: LayoutInflater
) :
    LoadListener {
    /**
     * Set from the constructor argument in init; stays nullable because the constructor accepts
     * null.
     */
    var context: Context? = null
    var activity: Activity? = null
    /**
     * Read on every load, so flipping the switch between calls changes which endpoint the next
     * page comes from.
     */
    var sp: Sp
    /**
     * Turns each response body into a ToBeEndEvaluatedBean through backJson.
     */
    var netControl: NetControl? =
        null
    /**
     * Shared bean whose list holds every row shown; after the adapter exists, only its list is
     * cleared or appended to.
     */
    var toBeEndEvaluatedBean: ToBeEndEvaluatedBean? =
        null
    var myOrderFragment7ModelIpl =
        MyOrderFragment7ModelIpl()
    var myOrderFragment7Adapter: MyOrderFragment7Adapter? =
        null
    /**
     * Holds the total page count from data.pages; while it is 0, LoadMoreData's check 1 < 0 fails,
     * so no extra page is requested.
     */
    var MaxSize = 0
    /**
     * Number of the last page loaded, starting at 1.
     */
    var Page = 1
    /**
     * Rows asked for per request.
     */
    var Size = 8

    /**
     * 获取数据
     */
    override fun getData() {
        // True takes the receiver request, false the publisher request; both branches then handle
        // the response the same way.
        val b = sp.getBoolean("IsSwitchOpen")
        if (b) {
            //接单人数据
            myOrderFragment7ModelIpl.loadReceiverData(1, Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试评价接单人列表", response?.body())
                        toBeEndEvaluatedBean = netControl?.backJson(
                            response?.body(),
                            ToBeEndEvaluatedBean::class.java
                        )
                        // Only a code of 200 sets MaxSize and builds the adapter.
                        toBeEndEvaluatedBean?.let {
                            if (it.code == 200) {
                                // The page count becomes the upper bound that LoadMoreData checks
                                // Page against.
                                MaxSize = toBeEndEvaluatedBean?.data?.pages!!
                                initAdapter()
                            }
                        }
                    }
                }
            )
        } else {
            myOrderFragment7ModelIpl.loadPublisherData(1, Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试发单人列表", response?.body())
                        toBeEndEvaluatedBean = netControl?.backJson(
                            response?.body(),
                            ToBeEndEvaluatedBean::class.java
                        )
                        toBeEndEvaluatedBean?.let {
                            if (it.code == 200) {
                                MaxSize = toBeEndEvaluatedBean?.data?.pages!!
                                initAdapter()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 刷新数据
     */
    override fun UpdateData() {
        // The flag is read again here, so a refresh follows the current switch state rather than
        // the one used by getData.
        val b = sp.getBoolean("IsSwitchOpen")
        if (b) {
            myOrderFragment7ModelIpl.loadReceiverData(1, Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val bean = netControl?.backJson(
                            response?.body(),
                            ToBeEndEvaluatedBean::class.java
                        )
                        // A response without a data list only ends the refresh and keeps the
                        // current rows.
                        val list = bean?.data?.list
                        if (list == null) {
                            listView1.finishRefresh()
                            return
                        }
                        MaxSize = bean?.data?.pages ?: MaxSize
                        // With no adapter yet, the parsed bean becomes the shared bean so
                        // initAdapter builds from it; otherwise rows are copied into the existing
                        // list, which the adapter was built from.
                        if (myOrderFragment7Adapter == null) {
                            toBeEndEvaluatedBean = bean
                        } else {
                            toBeEndEvaluatedBean?.data?.list?.clear()
                            for (listBean in list) {
                                toBeEndEvaluatedBean?.data?.list?.add(
                                    listBean
                                )
                            }
                        }
                        initAdapter()
                        listView1.finishRefresh()
                        // Back to page 1, so the next load-more asks for page 2.
                        Page = 1
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        // A failed refresh only stops the indicator; rows, Page and MaxSize stay
                        // as they were.
                        listView1.finishRefresh()
                    }
                }
            )
        } else {
            myOrderFragment7ModelIpl.loadPublisherData(1, Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        // This branch clears the shown rows before parsing, puts the new page-1
                        // rows in their place, and keeps MaxSize from the earlier load.
                        toBeEndEvaluatedBean?.data?.list?.clear()
                        val bean = netControl?.backJson(
                            response?.body(),
                            ToBeEndEvaluatedBean::class.java
                        )
                        for (listBean in bean?.data?.list!!) {
                            toBeEndEvaluatedBean?.data?.list?.add(
                                listBean
                            )
                        }
                        initAdapter()
                        listView1.finishRefresh()
                        Page = 1
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        listView1.finishRefresh()
                    }
                }
            )
        }
    }

    /**
     * 加载更多
     */
    override fun LoadMoreData() {
        // With MaxSize 3 and Page 1, two calls fetch pages 2 and 3; a third finds 3 < 3 false and
        // only ends the load-more indicator.
        if (Page < MaxSize) {
            // Incremented before the request and stepped back if the request fails.
            Page++
            val b = sp.getBoolean("IsSwitchOpen")
            if (b) {
                myOrderFragment7ModelIpl.loadReceiverData(Page, Size, context, activity,
                    object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val bean = netControl?.backJson(
                                response?.body(),
                                ToBeEndEvaluatedBean::class.java
                            )
                            // New rows go to the end of the shared list; initAdapter then notifies
                            // the adapter so they appear.
                            for (listBean in bean?.data?.list!!) {
                                toBeEndEvaluatedBean?.data?.list?.add(
                                    listBean
                                )
                            }
                            initAdapter()
                            listView1.finishLoadMore()
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            // Undo the earlier increment so the same page is requested next time.
                            Page--
                            listView1.finishLoadMore()
                        }
                    }
                )
            } else {
                myOrderFragment7ModelIpl.loadPublisherData(Page, Size, context, activity,
                    object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val bean = netControl?.backJson(
                                response?.body(),
                                ToBeEndEvaluatedBean::class.java
                            )
                            for (listBean in bean?.data?.list!!) {
                                toBeEndEvaluatedBean?.data?.list?.add(
                                    listBean
                                )
                            }
                            initAdapter()
                            listView1.finishLoadMore()
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            Page--
                            listView1.finishLoadMore()
                        }
                    }
                )
            }
        } else {
            // No pages remain, so the load-more indicator is ended at once without a request.
            listView1.finishLoadMore()
        }
    }

    /**
     * 初始化adapter
     */
    fun initAdapter() {
        // The adapter is created only once; after that, data changes reach the list only through
        // notifyDataSetChanged.
        if (myOrderFragment7Adapter == null) {
            Log.e("adapter为空", "初始化")
            myOrderFragment7Adapter = MyOrderFragment7Adapter(toBeEndEvaluatedBean, layoutInflater)
            listView1.setAdapter(myOrderFragment7Adapter)
            if (listView1 == null) {
                Log.e("listViwe为空", "未初始化")
            }
        } else if (myOrderFragment7Adapter != null) {
            myOrderFragment7Adapter!!.notifyDataSetChanged()
        }
        // The click handler is set after each create or notify; the clicked row's string opens
        // IndexDetActivity as its "data" extra.
        myOrderFragment7Adapter?.SetClick(object : MyOrderFragment7Adapter.OnClick {
            override fun click(data: String) {
                val intent = Intent()
                intent.setClass(context!!, IndexDetActivity::class.java)
                intent.putExtra("data", data)
                context?.startActivity(intent)
            }

        })
    }

    /**
     * Runs after the property initializers above it, copying the constructor arguments and
     * building Sp and NetControl from the context.
     */
    init {
        this.context = context
        this.activity = activity
        sp = Sp(context)
        netControl = NetControl(context, activity)
    }
}
