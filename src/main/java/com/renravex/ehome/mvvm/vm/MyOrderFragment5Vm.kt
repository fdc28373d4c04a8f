/*
 * Runs a paged order list with pull-to-refresh and load-more, fetching either receiver or
 * publisher orders depending on the stored "IsSwitchOpen" flag, which is read again on every
 * request. getData fetches page 1, stores the parsed result in toBeEndBean, records the page count
 * in MaxSize and builds the adapter. UpdateData and LoadMoreData do not replace toBeEndBean. They
 * change the list inside it in place, and initAdapter then only notifies the adapter. Page counts
 * the pages loaded so far, and LoadMoreData requests further pages only while Page is below
 * MaxSize.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.activity.IndexDetActivity
import com.renravex.ehome.adapter.MyOrderFragment5Adapter
import com.renravex.ehome.mvvm.binding.ToBeEndBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.MyOrderFragment5ModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView5
import com.renravex.ehome.util.Sp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class MyOrderFragment5Vm(
    context: Context?, activity: FragmentActivity?, listView1: RefreshListView5,
    layoutInflater: LayoutInflater
) : LoadListener {
    /**
     * The single data object that initAdapter passes to the adapter on first creation; refresh and
     * load-more add rows to its list rather than assigning a new object.
     */
    var toBeEndBean: ToBeEndBean? = null
    /**
     * Total page count from the first-page response; it stays 0 until getData succeeds, so until
     * then LoadMoreData only closes the load-more indicator.
     */
    var MaxSize = 0
    /**
     * Number of the last page requested; a successful refresh sets it back to 1.
     */
    var Page = 1
    /**
     * Page size sent with every request.
     */
    var Size = 8

    //视图控件 视图控制器 数据适配器
    var context: Context? = context
    var activity: Activity? = activity
    var listView1: RefreshListView5
    var layoutInflater: LayoutInflater
    var sp: Sp
    /**
     * Created lazily by the first initAdapter call; a non-null value means later calls only
     * refresh the existing adapter.
     */
    var myOrderFragment5Adapter: MyOrderFragment5Adapter? = null
    var netControl: NetControl?
    var myOrderFragment5ModelIpl: MyOrderFragment5ModelIpl
    /**
     * Initial load, always of page 1; it sets toBeEndBean as a whole object, unlike UpdateData and
     * LoadMoreData.
     */
    override fun getData() {
        // switch on: receiver's orders, otherwise publisher's orders
        val b: Boolean = sp.getBoolean("IsSwitchOpen")
        if (b) {
            myOrderFragment5ModelIpl.loadReceiverData(
                1,
                Size,
                context,
                activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String?>?) {
                        Log.e("测试接单人列表", response?.body())
                        // NetControl.backJson turns the response body into a ToBeEndBean.
                        toBeEndBean = netControl?.backJson(response?.body(), ToBeEndBean::class.java)
                        // If the body cannot be parsed or has no data, the callback returns early,
                        // so MaxSize and the adapter stay unset on a bad response.
                        MaxSize = toBeEndBean?.getData()?.getPages() ?: return
                        initAdapter()
                    }
                })
            return
        }
        // Reached only when the flag is off; it does the same work against the publisher list.
        myOrderFragment5ModelIpl.loadPublisherData(
            1,
            Size,
            context,
            activity,
            object : StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    Log.e("测试发单人列表", response?.body())
                    toBeEndBean = netControl?.backJson(response?.body(), ToBeEndBean::class.java)
                    MaxSize = toBeEndBean?.getData()?.getPages()!!
                    initAdapter()
                }
            })

    }

    /**
     * Pull-to-refresh: fetches page 1 again and swaps the rows into the existing list, so the
     * adapter is updated without being rebuilt.
     */
    override fun UpdateData() {
        val b: Boolean = sp.getBoolean("IsSwitchOpen")
        if (b) {
            myOrderFragment5ModelIpl.loadReceiverData(
                1,
                Size,
                context,
                activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String?>?) {
                        // The old rows are cleared before the new body is parsed, then the fresh
                        // page is copied in one item at a time.
                        toBeEndBean?.getData()
                            ?.getList()?.clear()
                        val dataBeans: List<ToBeEndBean.DataBean.ListBean> =
                            netControl?.backJson(
                                response?.body(),
                                ToBeEndBean::class.java
                            )?.getData()
                                ?.getList()!!
                        for (listBean in dataBeans) {
                            toBeEndBean?.getData()
                                ?.getList()?.add(listBean)
                        }
                        // finishRefresh comes after the adapter update, so the indicator closes
                        // once the new rows are shown.
                        initAdapter()
                        listView1.finishRefresh()
                        // Resetting Page here makes the next load-more request page 2.
                        Page = 1
                    }

                    // On a failed refresh the current rows stay as they were; only the refresh
                    // indicator is closed.
                    override fun onError(response: Response<String?>?) {
                        super.onError(response)
                        listView1.finishRefresh()
                    }
                })
            return
        }
        myOrderFragment5ModelIpl.loadPublisherData(
            1,
            Size,
            context,
            activity,
            object : StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    toBeEndBean?.getData()
                        ?.getList()?.clear()
                    val dataBeans: List<ToBeEndBean.DataBean.ListBean> = netControl?.backJson(
                        response?.body(), ToBeEndBean::class.java
                    )?.getData()
                        ?.getList()!!
                    for (listBean in dataBeans) {
                        toBeEndBean?.getData()
                            ?.getList()?.add(listBean)
                    }
                    initAdapter()
                    listView1.finishRefresh()
                    Page = 1
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    listView1.finishRefresh()
                }
            })
    }

    /**
     * Appends the next page. For example, with MaxSize 3: from Page 1 it requests page 2, then
     * page 3. At Page 3 the check 3 < 3 fails and only finishLoadMore runs.
     */
    override fun LoadMoreData() {
        if (Page < MaxSize) {
            // Page is incremented before the request and stepped back if the request fails.
            Page++
            val b: Boolean = sp.getBoolean("IsSwitchOpen")
            if (b) {
                // Page has already been incremented, so this requests the page after the last one
                // loaded.
                myOrderFragment5ModelIpl.loadReceiverData(Page, Size, context, activity,
                    object : StringCallback() {
                        override fun onSuccess(response: Response<String?>?) {
                            val dataBeans: List<ToBeEndBean.DataBean.ListBean> =
                                netControl?.backJson(
                                    response?.body(),
                                    ToBeEndBean::class.java
                                )
                                    ?.getData()
                                    ?.getList()!!
                            // New rows go to the end of the shared list, after the rows already
                            // shown.
                            for (listBean in dataBeans) {
                                toBeEndBean?.getData()
                                    ?.getList()?.add(listBean)
                            }
                            initAdapter()
                            listView1.finishLoadMore()
                        }

                        // Stepping Page back means a later load-more asks for the same page again
                        // instead of skipping it.
                        override fun onError(response: Response<String?>?) {
                            super.onError(response)
                            Page--
                            listView1.finishLoadMore()
                        }
                    })
                return
            }
            // Publisher branch of load-more, with the same paging and error handling as the
            // receiver branch.
            myOrderFragment5ModelIpl.loadPublisherData(Page, Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String?>?) {
                        val dataBeans: List<ToBeEndBean.DataBean.ListBean> =
                            netControl?.backJson(
                                response?.body(),
                                ToBeEndBean::class.java
                            )
                                ?.getData()
                                ?.getList()!!
                        for (listBean in dataBeans) {
                            toBeEndBean?.getData()
                                ?.getList()?.add(listBean)
                        }
                        initAdapter()
                        listView1.finishLoadMore()
                    }

                    override fun onError(response: Response<String?>?) {
                        super.onError(response)
                        Page--
                        listView1.finishLoadMore()
                    }
                })
        } else {
            // No pages remain, but the load-more indicator still has to be closed.
            listView1.finishLoadMore()
        }
    }

    /**
     * Shared by all three loaders. The first call creates the adapter and attaches it to
     * listView1. Later calls only call notifyDataSetChanged, because the rows were changed in
     * place.
     */
    fun initAdapter() {
        if (myOrderFragment5Adapter == null) {
            Log.e("adapter为空", "初始化")
            myOrderFragment5Adapter = MyOrderFragment5Adapter(toBeEndBean, layoutInflater)
            listView1.setAdapter(myOrderFragment5Adapter)
            if (listView1 == null) {
                Log.e("listViwe为空", "未初始化")
            }
        } else {
            myOrderFragment5Adapter?.notifyDataSetChanged()
        }
        // The click handler is set again on every call, both after creation and after each update.
        myOrderFragment5Adapter
            ?.SetClick(object : MyOrderFragment5Adapter.OnClick {
                // Opens IndexDetActivity for the tapped row and passes the adapter's string under
                // the "data" extra.
                override fun click(data: String) {
                    val intent2
                        = Intent()
                    intent2.setClass(
                        context!!,
                        IndexDetActivity::class.java
                    )
                    intent2.putExtra("data", data)
                    context?.startActivity(intent2)
                }
            })
    }

    /**
     * Builds the helpers from the constructor context before any loader runs. getData needs sp to
     * pick the branch and netControl to parse responses.
     */
    init {
        this.listView1 = listView1
        this.layoutInflater = layoutInflater
        sp = Sp(context)
        netControl = NetControl(context, activity)
        myOrderFragment5ModelIpl = MyOrderFragment5ModelIpl()
    }
}
