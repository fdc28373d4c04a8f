/*
 * Loads paged settlement to-do records through SettlementToDoOverModelIpl, parses each response
 * with NetControl.backJson and shows them on RefreshListView1 through a single
 * SettlementToDoOverAdapter. getData must succeed first, because it sets the lateinit bean and the
 * page count that the refresh, load-more and list-building paths all read. UpdateData refills and
 * LoadMoreData appends to that same bean's list, and initListView then either creates the adapter
 * or notifies it. Tapping an item's over action submits that record's id, and the success dialog
 * reloads the list when either button is pressed.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.adapter.SettlementToDoOverAdapter
import com.renravex.ehome.bean.BBSBean
import com.renravex.ehome.bean.SendBillBean
import com.renravex.ehome.bean.SettlementToDoOverBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.SettlementToDoOverModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView1
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class SettlementToDoOverVm(
    context: Context?,
    activity: FragmentActivity?,
    listView1: RefreshListView1?,
    layoutInflater: LayoutInflater
) : LoadListener {
    /**
     * Assigned only in getData's success callback; calling UpdateData, LoadMoreData or
     * initListView before that throws UninitializedPropertyAccessException.
     */
    lateinit var settlementToDoOverBean: SettlementToDoOverBean
    /**
     * Last page requested; reset to 1 after a refresh.
     */
    var page: Int = 1
    /**
     * Rows per request, passed unchanged to every loadData call.
     */
    var size: Int = 8
    var settlementToDoOverModelIpl: SettlementToDoOverModelIpl = SettlementToDoOverModelIpl()
    /**
     * Total page count from the first response; for example, with pages = 3, load-more requests
     * pages 2 and 3 and then stops.
     */
    var maxSize: Int = 0
    var netControl: NetControl? = null

    var context: Context? = null
    var activity: Activity? = null
    var settlementToDoOverAdapter: SettlementToDoOverAdapter? = null
    var backResult: BackResult? = null
    var listView1: RefreshListView1? = null
    var layoutInflater: LayoutInflater = layoutInflater
    var myDialog: MyDialog? = null

    init {
        // Built from the constructor parameters, before the fields below are assigned.
        netControl = NetControl(context, activity)
        this.context = context
        this.activity = activity
        this.listView1 = listView1
    }

    /**
     * Requests page 1 and replaces the bean wholesale, which sets up paging for later calls.
     */
    override fun getData() {
        settlementToDoOverModelIpl.loadData(
            1,
            size,
            context,
            activity,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {

                    Log.e("测试返回", response?.body())
                    var beanTemp: SettlementToDoOverBean? = null
                    netControl?.let {
                        beanTemp =
                            it.backJson(response?.body(), SettlementToDoOverBean::class.java)
                    }
                    // Throws NullPointerException if netControl was null or parsing produced no
                    // bean.
                    settlementToDoOverBean = beanTemp!!
                    maxSize = settlementToDoOverBean.data.pages
                    initListView()
                }

            })
    }

    /**
     * Reloads page 1 into the existing bean instead of replacing it, so the adapter created
     * earlier keeps pointing at the same list.
     */
    override fun UpdateData() {
        settlementToDoOverModelIpl.loadData(1, size, context, activity, object : StringCallback() {

            override fun onSuccess(response: Response<String>?) {


                // Cleared only once a response arrives; on error the old rows stay visible.
                settlementToDoOverBean.data.list.clear()
                var netControl1: NetControl? = null
                netControl1 = NetControl(context, activity)
                // Parsed as BBSBean only to count entries; each added row comes from re-parsing
                // the same body as SettlementToDoOverBean and taking the matching index.
                var bbsBeanDataTemp: BBSBean? = netControl1.backJson(response?.body(), BBSBean::class.java)
                // refill the existing bean so the adapter keeps the same data source
                for (bbsBeanTemp in bbsBeanDataTemp!!.data.list.indices) {
                    settlementToDoOverBean.data.list.add(
                        NetControl(context, activity).backJson(
                            response?.body(),
                            SettlementToDoOverBean::class.java
                        ).data.list[bbsBeanTemp]
                    )
                    // The last index is where refresh is finished, the adapter notified and paging
                    // reset to 1; an empty response list is handled after the loop.
                    if (bbsBeanTemp == NetControl(context, activity).backJson(
                            response?.body(),
                            BBSBean::class.java
                        )!!.data.list.size - 1
                    ) {
                        listView1?.finishRefresh()
                        initListView()
                        page = 1
                    }
                }

                // With zero entries the loop never reaches its last index, so refresh is finished
                // here and the now-empty list is redrawn.
                if (bbsBeanDataTemp!!.data.list.isEmpty()) {
                    listView1?.finishRefresh()
                    initListView()
                    page = 1
                }

                Log.e("刷新数据", settlementToDoOverBean.data.list.size.toString())
            }

            // Only the refresh indicator is stopped; page and list are left unchanged.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                listView1?.finishRefresh()
            }

        })
    }

    /**
     * Appends the next page to the bean's list when more pages exist.
     */
    override fun LoadMoreData() {
        // For example, maxSize 3 and page 1 requests page 2; at page 3 only the load-more
        // indicator is stopped.
        if (maxSize > page) {
            // page is advanced before the request and stepped back if the request fails.
            page += 1
            settlementToDoOverModelIpl.loadData(
                page,
                size,
                context,
                activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        var netControl1: NetControl? = null
                        netControl1 = NetControl(context, activity)
                        var bbsBeanDataTemp =
                            netControl1.backJson(response?.body(), BBSBean::class.java)
                        // Same counting and re-parsing scheme as in UpdateData, but rows are
                        // appended rather than replacing the list.
                        for (bbsBeanTemp in bbsBeanDataTemp!!.data.list.indices) {

                            settlementToDoOverBean.data.list.add(
                                NetControl(context, activity).backJson(
                                    response?.body(),
                                    SettlementToDoOverBean::class.java
                                ).data.list[bbsBeanTemp]
                            )
                            if (bbsBeanTemp == NetControl(context, activity).backJson(
                                    response?.body(),
                                    BBSBean::class.java
                                )!!.data.list.size - 1
                            ) {
                                listView1?.finishLoadMore()
                            }
                        }
                        // Reached even for an empty page, so the indicator always stops after a
                        // successful response.
                        listView1?.finishLoadMore()
                        initListView()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        page -= 1
                        listView1?.finishLoadMore()
                    }
                })
        } else {
            listView1?.finishLoadMore()
        }
    }

    /**
     * Stores the callback; nothing in this class calls it.
     */
    fun setResult(backResult: BackResult) {
        this.backResult = backResult
    }

    interface BackResult {
        fun backBean(settlementToDoOverBean: SettlementToDoOverBean)
    }

    /**
     * Creates the adapter once around the shared bean, then only notifies it, because every later
     * change mutates that bean's list in place. The click handler is set again on each call.
     */
    fun initListView() {
        if (settlementToDoOverAdapter == null) {
            settlementToDoOverAdapter = SettlementToDoOverAdapter(settlementToDoOverBean, layoutInflater)
            listView1?.setAdapter(settlementToDoOverAdapter)
        } else {
            settlementToDoOverAdapter?.notifyDataSetChanged()
        }

        settlementToDoOverAdapter?.SetInterface(object : SettlementToDoOverAdapter.SetClick {
            override fun overListener(i: Int) {
                if (null != netControl) {
                    // i indexes the bean's data.list, so it must be a position currently held by
                    // the adapter.
                    netControl!!.queryMySettledWorkOrder2(settlementToDoOverBean.data.list[i].id,
                        object : StringCallback() {

                            override fun onSuccess(response: Response<String>?) {
                                Log.e("测试工单提交申请", response?.body())
                                var beanTemp: SendBillBean? = null

                                if (null != netControl) {
                                    beanTemp = netControl!!.backJson(
                                        response?.body(),
                                        SendBillBean::class.java
                                    )
                                }
                                // The success dialog appears only for code 200; any other result
                                // or parse failure shows nothing.
                                if (null != beanTemp && beanTemp!!.code == 200) {
                                    ShowToast("已成功申请结算")
                                }
                            }
                        })
                }
            }

            override fun setListener(i: Int) {

            }
        })
    }

    fun click(v: View) {

    }

    /**
     * Reuses a single MyDialog; confirm and cancel both call UpdateData, so the list reloads after
     * the user dismisses the message.
     */
    internal fun ShowToast(str: String) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog!!.initDialog(activity as AppCompatActivity?, str)
        myDialog!!.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                UpdateData()
            }

            override fun cilckCancleButton(view: View) {
                UpdateData()
            }
        })
    }
}
