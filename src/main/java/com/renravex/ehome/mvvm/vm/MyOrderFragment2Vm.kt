/*
 * Loads a paged order list from MyOrderFragment2ModelIpl into a RefreshListView2 and answers its
 * refresh and load-more callbacks through LoadListener. getData parses the first page into
 * loadAllListBean and records the page count. UpdateData replaces that bean's rows with page 1
 * again, and LoadMoreData appends the next page. All three edit the one list held by
 * loadAllListBean, which the adapter was built from, so initAdapter creates the adapter once and
 * afterwards only notifies it. Tapping a row opens IndexDetActivity with the row's data string.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.activity.IndexDetActivity
import com.renravex.ehome.adapter.MyOrderFragment2Adapter
import com.renravex.ehome.mvvm.binding.ToDoPayListBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.MyOrderFragment2ModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView2
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class MyOrderFragment2Vm(context: Context?, activity: FragmentActivity?, listView1: RefreshListView2, layoutInflater: LayoutInflater) : LoadListener {
    var context: Context? = null
    var activity: Activity? = null
    var listView1: RefreshListView2
    var layoutInflater: LayoutInflater
    var netControl: NetControl? = null
    var myOrderFragment2ModelIpl: MyOrderFragment2ModelIpl
    /**
     * Holds the bean the adapter reads from; refresh and load-more clear and add to its list in
     * place instead of replacing the bean.
     */
    var loadAllListBean: ToDoPayListBean? = null
    var myOrderFragment2Adapter: MyOrderFragment2Adapter? = null
    /**
     * Last page requested, starting at 1; Size is the page length sent with every request.
     */
    var Page = 1
    var Size = 8
    /**
     * Page count taken from the server's pages field; it stays 0 until getData succeeds, so
     * LoadMoreData requests nothing before the first load.
     */
    var MaxSize = 0


    init {
        this.context = context
        this.activity = activity
        this.listView1 = listView1
        this.layoutInflater = layoutInflater
        netControl = NetControl(context, activity)
        myOrderFragment2ModelIpl = MyOrderFragment2ModelIpl()

    }

    /**
     * First load: asks for page 1 and changes state only when the body parses and its code is 200.
     */
    override fun getData() {
        myOrderFragment2ModelIpl.loadData(
                1,
                Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("测试待付款列表", response?.body())
                        loadAllListBean = netControl?.backJson(response?.body(), ToDoPayListBean::class.java)
                        if (loadAllListBean != null && loadAllListBean!!.code == 200) {
                            MaxSize = loadAllListBean?.data?.pages!!
                            initAdapter()
                            Page = 1
                        }
                    }
                })
    }

    override fun UpdateData() {
        myOrderFragment2ModelIpl.loadData(1,
                Size, context, activity,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        //取出json信息 并填入适配器
                        var loadAllListBean: ToDoPayListBean? = netControl?.backJson(response?.body(), ToDoPayListBean::class.java)
                        // A reply without a list keeps the old rows and just ends the refresh.
                        var listBeans: MutableList<ToDoPayListBean.DataBean.ListBean>? = loadAllListBean?.data?.list
                        if (listBeans == null) {
                            listView1.finishRefresh()
                            return
                        }
                        // The old list is cleared only after the new body is parsed. The list object
                        // is kept because the adapter was built from this bean.
                        this@MyOrderFragment2Vm.loadAllListBean?.data?.list?.clear()
                        // Refresh loads page 1, so the next load-more asks for page 2.
                        Page = 1

                        // The local loadAllListBean above shadows the field, so this@ is needed to
                        // copy the new rows into the bean the adapter was built from.
                        for (listBean in listBeans) {
                            this@MyOrderFragment2Vm.loadAllListBean?.data?.list?.add(listBean)
                        }

                        initAdapter()
                        listView1.finishRefresh()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        listView1.finishRefresh()
                    }
                })
    }

    override fun LoadMoreData() {
        // Example: with MaxSize 3 and Page 1, two calls fetch pages 2 and 3; a third call finds
        // Page equal to MaxSize and only ends the load-more state.
        if (Page < MaxSize) {
            // Page is raised before the reply arrives and lowered again if the request fails.
            Page++
            myOrderFragment2ModelIpl.loadData(Page,
                    Size, context, activity,
                    object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {

                            //取出json信息 并填入适配器
                            var loadAllListBean: ToDoPayListBean? = netControl?.backJson(response?.body(), ToDoPayListBean::class.java)
                            var listBeans: MutableList<ToDoPayListBean.DataBean.ListBean> = loadAllListBean?.data?.list!!

                            // New rows go after the existing ones, so the list grows by up to Size
                            // rows per page.
                            for (listBean in listBeans) {
                                this@MyOrderFragment2Vm.loadAllListBean?.data?.list?.add(listBean)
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
            // With no pages left the footer is still closed, so the list does not stay in its
            // loading state.
            listView1.finishLoadMore()
        }
    }


    /**
     * Builds the adapter on the first call and binds it to listView1; every later call only asks
     * it to redraw from the shared bean.
     */
    fun initAdapter() {
        if (myOrderFragment2Adapter == null) {
            Log.e("adapter为空", "初始化")
            myOrderFragment2Adapter = MyOrderFragment2Adapter(loadAllListBean, layoutInflater)
            listView1.setAdapter(myOrderFragment2Adapter)
            if (listView1 == null) {
                Log.e("listViwe为空", "未初始化")
            }
        } else {
            myOrderFragment2Adapter?.notifyDataSetChanged()
        }

        // The click listener is set again on every call, with a new listener object each time.
        myOrderFragment2Adapter?.SetClick(object : MyOrderFragment2Adapter.OnClick {
            override fun click(data: String?) {
                var intent = Intent()
                // context!! throws when a row is tapped if context is null.
                intent.setClass(context!!, IndexDetActivity::class.java)
                intent.putExtra("data", data)
                context?.startActivity(intent)
            }
        })

    }
}
