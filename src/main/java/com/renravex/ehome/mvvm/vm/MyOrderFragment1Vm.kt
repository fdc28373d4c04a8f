/*
 * Connects the order list screen to its data: it fetches paged order lists through
 * MyOrderFragment1ModelIpl, parses each response with NetControl.backJson into LoadAllListBean,
 * and shows them in RefreshListView1 through MyOrderFragment1Adapter. On every call the stored
 * flag IsSwitchOpen decides whether the receiver or the publisher list is requested. getData loads
 * page 1 and records the page count. UpdateData reloads page 1 into the same bean, and
 * LoadMoreData appends the next page while Page is below that count. Every path that changes the
 * list ends in initAdapter, so refresh and load-more only show items once a getData call has set
 * loadAllListBean.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.activity.IndexDetActivity
import com.renravex.ehome.adapter.MyOrderFragment1Adapter
import com.renravex.ehome.mvvm.binding.LoadAllListBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.MyOrderFragment1ModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView1
import com.renravex.ehome.util.Sp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * Fragment1的逻辑和UI的连接成分
 */
class MyOrderFragment1Vm(
    context: Context?,
    activity: FragmentActivity?,
    listView1: RefreshListView1,
    layoutInflater: LayoutInflater
) : LoadListener {


    /**
     * Its data.list backs the adapter; only getData replaces the whole bean, while refresh and
     * load-more edit that list in place.
     */
    var loadAllListBean: LoadAllListBean? = null
    var context: Context? = context

    var activity: Activity? = activity

    /**
     * Created on the first initAdapter call and kept afterwards.
     */
    var myOrderFragment1Adapter: MyOrderFragment1Adapter? = null
    var listView1: RefreshListView1 = listView1

    var sp = Sp(context)

    /**
     * Turns each response body into a LoadAllListBean through backJson.
     */
    var netControl: NetControl? = NetControl(context, activity)

    /**
     * Current 1-based page; getData and UpdateData always request page 1, and LoadMoreData moves
     * it forward.
     */
    var Page = 1
    /**
     * Items per page, sent with every request.
     */
    var Size = 8
    /**
     * Page count taken from the last successful getData; it is 0 until then, so LoadMoreData only
     * ends the load-more before that.
     */
    var MaxSize = 0

    var layoutInflater = layoutInflater

    var myOrderFragment1ModelIpl = MyOrderFragment1ModelIpl()


    //根据接口获取数据
    override fun getData() {
        // Read on each call, so a change to the stored switch takes effect on the next load: true
        // requests the receiver list, false the publisher list.
        var IsSwitchOpen = sp.getBoolean("IsSwitchOpen")
        if (IsSwitchOpen) {
            myOrderFragment1ModelIpl.loadReceiverData(
                1,
                Size,
                context,
                activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试接单人列表", "ok")
                        loadAllListBean = netControl?.backJson(
                            response?.body(),
                            LoadAllListBean::class.java
                        )
                        // As in the publisher branch, a result is only accepted when its code is 200.
                        if (loadAllListBean?.code == 200) {
                            // A 200 response must carry data.pages because the !! throws
                            // otherwise; for example, pages = 3 lets LoadMoreData fetch pages 2
                            // and 3.
                            MaxSize = loadAllListBean?.data?.pages!!
                            initAdapter()
                        }
                    }
                })
        } else {
            myOrderFragment1ModelIpl.loadPublisherData(
                1,
                Size,
                context,
                activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试发单人列表", "ok")
                        loadAllListBean = netControl?.backJson(
                            response?.body(),
                            LoadAllListBean::class.java
                        )
                        if (loadAllListBean != null) {
                            if (loadAllListBean?.code == 200) {
                                MaxSize = loadAllListBean?.data?.pages!!
                                initAdapter()
                            }
                        }
                    }
                })
        }

    }

    //刷新
    override fun UpdateData() {
        var IsSwitchOpen = sp.getBoolean("IsSwitchOpen")

        if (IsSwitchOpen) {
            myOrderFragment1ModelIpl.loadReceiverData(
                1,
                Size,
                context,
                activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        //2.重新导入新数据
                        var loadAllListBean1: LoadAllListBean? =
                            netControl?.backJson(response?.body(), LoadAllListBean::class.java)
                        // A response without a list, such as one whose body did not parse, leaves
                        // the shown items untouched and only ends the refresh indicator.
                        var theList = loadAllListBean1?.data?.list
                        if (theList == null) {
                            listView1.finishRefresh()
                            return
                        }

                        //1.清空bean内list
                        loadAllListBean?.data?.list?.clear()


                        //3.把新的list放回到bean里
                        for (bean in theList!!) {
                            // Items are copied into the existing bean instead of replacing
                            // loadAllListBean, because the adapter was built from that bean and
                            // later initAdapter calls only notify it.
                            loadAllListBean?.data?.list?.add(bean)
                        }


                        initAdapter()

                        listView1.finishRefresh()

                        // Resets paging so that the next LoadMoreData asks for page 2; MaxSize
                        // keeps the value from getData.
                        Page = 1
                    }

                    // Without finishRefresh here, a failed request would leave the refresh
                    // indicator running.
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        listView1.finishRefresh()
                    }
                })
        } else {
            myOrderFragment1ModelIpl.loadPublisherData(
                1,
                Size,
                context,
                activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        //2.重新导入新数据
                        var loadAllListBean1: LoadAllListBean? =
                            netControl?.backJson(response?.body(), LoadAllListBean::class.java)
                        // Same handling as the receiver branch: nothing is cleared unless the new
                        // list is present.
                        var theList = loadAllListBean1?.data?.list
                        if (theList == null) {
                            listView1.finishRefresh()
                            return
                        }

                        //1.清空bean内list
                        loadAllListBean?.data?.list?.clear()


                        //3.把新的list放回到bean里
                        for (bean in theList!!) {
                            loadAllListBean?.data?.list?.add(bean)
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

    //加载更多
    override fun LoadMoreData() {
        // Example with MaxSize = 3: successive calls load page 2 and then page 3; once Page is 3,
        // a further call only ends the load-more.
        if (Page < MaxSize) {
            // Page is bumped before the request is sent and stepped back if the request fails or
            // returns no list.
            Page++

            var IsSwitchOpen = sp.getBoolean("IsSwitchOpen")

            if (IsSwitchOpen) {
                myOrderFragment1ModelIpl.loadReceiverData(
                    Page,
                    Size,
                    context,
                    activity,
                    object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            var loadAllListBean1: LoadAllListBean? =
                                netControl?.backJson(response?.body(), LoadAllListBean::class.java)
                            var theList = loadAllListBean1?.data?.list
                            if (theList == null) {
                                // Rolling back means the same page is requested again on the next
                                // load-more.
                                Page--
                                listView1.finishLoadMore()
                                return
                            }


                            //3.把新的list放回到bean里
                            for (bean in theList!!) {
                                // New items go after those already shown, in response order, with
                                // no check for duplicates.
                                loadAllListBean?.data?.list?.add(bean)
                            }
                            initAdapter()
                            listView1.finishLoadMore()
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            Page--
                            listView1.finishLoadMore()
                        }
                    })
            } else {

                myOrderFragment1ModelIpl.loadPublisherData(
                    Page,
                    Size,
                    context,
                    activity,
                    object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            var loadAllListBean1: LoadAllListBean? =
                                netControl?.backJson(response?.body(), LoadAllListBean::class.java)
                            var theList = loadAllListBean1?.data?.list
                            if (theList == null) {
                                Page--
                                listView1.finishLoadMore()
                                return
                            }


                            //3.把新的list放回到bean里
                            for (bean in theList!!) {
                                loadAllListBean?.data?.list?.add(bean)
                            }
                            // Both branches end the same way: the adapter is notified before the
                            // load-more indicator is closed.
                            initAdapter()
                            listView1.finishLoadMore()
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            Page--
                            listView1.finishLoadMore()
                        }
                    })
            }
        } else {//没有更多数据时,就算点击了也没反应,还能防止崩溃
            listView1.finishLoadMore()
        }
    }


    /**
     * On the first call it builds the adapter from loadAllListBean and binds it to listView1.
     * Every later call only calls notifyDataSetChanged, which relies on the bean's list having
     * been changed in place.
     */
    fun initAdapter() {//创建和更新适配器的方法
        if (myOrderFragment1Adapter == null) {
            Log.e("adapter为空", "初始化")
            myOrderFragment1Adapter =
                MyOrderFragment1Adapter(loadAllListBean, layoutInflater)
            //加载适配器
            listView1.adapter = myOrderFragment1Adapter
            if (listView1 == null) {
                Log.e("listViwe为空", "未初始化")
            }
        } else {
            myOrderFragment1Adapter?.notifyDataSetChanged()
        }
        // The click handler is set on every call, not only when the adapter is first created.
        myOrderFragment1Adapter?.SetClick(object : MyOrderFragment1Adapter.OnClick {
            override fun click(data: String?) {
                val intent = Intent()
                // Opens IndexDetActivity with the clicked item's string under the extra key data;
                // context!! throws if this view model was built with a null context.
                intent.setClass(context!!, IndexDetActivity::class.java)
                intent.putExtra("data", data)
                context?.startActivity(intent)
            }

        })
    }


}
