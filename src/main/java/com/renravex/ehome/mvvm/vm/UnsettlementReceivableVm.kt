/*
 * Fetches a paged list through UnsettlementReceivableModleIpl and shows it in a RefreshListView1
 * through UnSettlementReceivableAdapter, answering the view's LoadListener callbacks. getData
 * loads page 1, keeps the parsed LoadAllListBean and its page count in MaxSize, and builds the
 * adapter. UpdateData and LoadMoreData then refill or extend that same bean's list in place, so
 * the adapter, which was given the bean once, only needs notifyDataSetChanged. Page, MaxSize and
 * loadAllListBean are shared by all three callbacks, so getData has to succeed before the others
 * have data to work on.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.adapter.UnSettlementReceivableAdapter
import com.renravex.ehome.mvvm.binding.LoadAllListBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.UnsettlementReceivableModleIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView1
import com.renravex.ehome.util.Sp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class UnsettlementReceivableVm(context: Context?, activity: FragmentActivity?, listView1: RefreshListView1, layoutInflater: LayoutInflater) :
    LoadListener {
    var activity: Activity? = null

    //列表数据实体
    var loadAllListBean: LoadAllListBean? = null

    //上下文管理器
    var context: Context?

    //SharedPreferences工具
    var sp: Sp
    var netControl: NetControl?

    //页数
    var Page = 1

    //每页条数
    var Size = 15

    //自己定义的智能刷新listView
    var listView1: RefreshListView1

    //View渲染方式
    var layoutInflater: LayoutInflater

    //总页数
    var MaxSize = 0

    //数据适配器
    var unSettlementReceivableAdapter: UnSettlementReceivableAdapter? = null

    //数据模型
    var unsettlementReceivableModleIpl: UnsettlementReceivableModleIpl

    //第一次进来调用初始化
    override fun getData() {
        // Always asks for page 1 and replaces loadAllListBean with a fresh parse; the !! on pages
        // throws NullPointerException when the parsed bean, its data or pages is null, so MaxSize
        // and the adapter are then left untouched.
        unsettlementReceivableModleIpl.loadData(1,  Size, context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试未结算应收", response?.body())
                loadAllListBean = netControl?.backJson(response?.body(), LoadAllListBean::class.java)
                MaxSize = loadAllListBean?.data?.pages!!
                initAdapter()
            }
        })
    }

    //刷新
    override fun UpdateData() {
        unsettlementReceivableModleIpl.loadData(1,  Size, context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                //清除资源
                loadAllListBean?.data?.list?.clear()
                // Clears the kept list and copies the new page-1 items into it rather than
                // replacing the bean, because the adapter holds a reference to the bean it was
                // built with; the !! throws when the response has no list.
                val listBeans = netControl?.backJson(
                    response?.body(),
                    LoadAllListBean::class.java
                )?.data?.list!!.iterator()
                while (listBeans.hasNext()) {
                    val loadAllListBean1 = listBeans.next()
                    loadAllListBean?.data?.list?.add(loadAllListBean1)
                }
               initAdapter();
                listView1.finishRefresh()
                // Resetting Page after a refresh makes the next LoadMoreData request page 2.
                Page = 1
            }

            // On failure the kept list is untouched and only the refresh indicator is stopped.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                listView1.finishRefresh()
            }
        })
    }

    //加载更多
    override fun LoadMoreData() {
        // Example: with MaxSize 3 and Page 1, two calls request pages 2 and 3; a third sees 3 < 3
        // false and only stops the load-more indicator. Before getData succeeds MaxSize is 0, so
        // this branch is skipped.
        if (Page < MaxSize) {
            //下一页
            Page++
            unsettlementReceivableModleIpl.loadData(Page,  Size, context, activity, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val listBeans = netControl?.backJson(
                        response?.body(),
                        LoadAllListBean::class.java
                    )?.data?.list!!.iterator()
                    while (listBeans.hasNext()) {
                        val loadAllListBean1 = listBeans.next()
                        loadAllListBean?.data?.list?.add(loadAllListBean1)
                    }
                   initAdapter();
                    listView1.finishLoadMore()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Undoing the increment makes the next attempt request the same page again.
                    Page--
                    listView1.finishLoadMore()
                }
            })

        } else {
            listView1.finishLoadMore()
        }
    }

    //创建适配器
    fun initAdapter() {
        //适配器为空时才创建
        if (unSettlementReceivableAdapter == null) {
            Log.e("adapter为空", "初始化")
            unSettlementReceivableAdapter = UnSettlementReceivableAdapter(
                loadAllListBean,
                layoutInflater
            )
            listView1.setAdapter(unSettlementReceivableAdapter)
            if (listView1 == null) {
                Log.e("listViwe为空", "未初始化")
            }
        } else {
            unSettlementReceivableAdapter?.notifyDataSetChanged()
        }
    }
        //初始化

        init {
            this.context = context
            this.activity = activity
            this.listView1 = listView1
            this.layoutInflater = layoutInflater
            sp = Sp(context)
            netControl = NetControl(context, activity)
            unsettlementReceivableModleIpl = UnsettlementReceivableModleIpl()
        }
}
