/*
 * Drives a paged account-details list shown in a RefreshListView. getData loads page 1 and records
 * the page count. UpdateData reloads page 1 on pull-to-refresh, and LoadMoreData fetches the next
 * page while pages remain. Each response body is parsed by NetControl.backJson into an
 * AccountDetailsBean. New rows are put into the list inside the bean from the first load, which
 * initList hands to a single adapter and afterwards only notifies. getData has to succeed before
 * UpdateData or LoadMoreData run, since both read the lateinit accountDetailsBean.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater

import com.renravex.ehome.adapter.AccountDetailsAdapter
import com.renravex.ehome.mvvm.binding.AccountDetailsBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.AccountDetailsModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class AccountDetailsVm : LoadListener {
    var activity: Activity? = null
    var context: Context? = null
    var listView: RefreshListView? = null
    var maxSize = 0//列表的总页数
    /**
     * Last page loaded; starts at 1 because getData and UpdateData both request page 1.
     */
    var page = 1
    /**
     * Rows per page, passed as the page size to every loadData call.
     */
    var size = 8
    var layoutInflater: LayoutInflater
    var accountDetailsModelIpl = AccountDetailsModelIpl()
    var netControl: NetControl
    lateinit var accountDetailsBean: AccountDetailsBean
    var accountDetailsAdapter: AccountDetailsAdapter? = null

    constructor(context: Context?, activity: Activity?, listView: RefreshListView?,
                layoutInflater: LayoutInflater) {
        this.context = context
        this.activity = activity
        this.listView = listView
        this.layoutInflater = layoutInflater
        netControl = NetControl(context, activity)
    }

    /**
     * 外部接口--用于实现初始化数据加载
     */
    override fun getData() {
        accountDetailsModelIpl.loadData(1, size, context, activity, object:StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                accountDetailsBean = netControl.backJson(
                    response?.body(),
                    AccountDetailsBean::class.java)

                // Only getData sets the page count; refresh and load-more reuse this value.
                maxSize = accountDetailsBean.data.pages
                initList(accountDetailsBean)
            }
        })
    }

    /**
     * 外部接口--实现数据加载，并加载到列表中
     */
    override fun UpdateData() {
        // Resetting page means a later load-more continues from page 2 after a refresh.
        page = 1
        accountDetailsModelIpl.loadData(1, size, context, activity, object: StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // Empties the existing rows first, so the refreshed page 1 replaces the list
                // instead of being appended after it.
                accountDetailsBean?.data?.list?.clear()

                var backjson = netControl.backJson(
                    response?.body(),
                    AccountDetailsBean::class.java)

                var list =  backjson.data.list
                for (bean in list){
                    // Rows are added to the bean from the first load rather than replacing that
                    // bean, so initList only has to notify the adapter built from it.
                    accountDetailsBean.data.list.add(bean)
                }
                initList(accountDetailsBean)
                listView?.finishRefresh()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                listView?.finishRefresh()
            }
        })
    }

    /**
     * 外部接口--实现数据加载，并加载到列表中
     */
    override fun LoadMoreData() {
        // With maxSize 3 and page 1, requests run until page reaches 3; page is advanced before
        // each request, so the next page is fetched on each call.
        if (maxSize > page) {
            page += 1
            accountDetailsModelIpl.loadData(page, size, context, activity, object:StringCallback(){
                override fun onSuccess(response: Response<String>?) {

                    val backjson = netControl.backJson(
                        response?.body(),
                        AccountDetailsBean::class.java)

                    val list =  backjson.data.list
                    for (bean in list){
                        accountDetailsBean.data.list.add(bean)
                    }
                    initList(accountDetailsBean)
                    listView?.finishLoadMore()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Undoes the earlier increment so a failed page is requested again on the next
                    // call; e.g. page goes from 2 to 3 for the request and returns to 2 on error.
                    page -= 1
                    listView?.finishLoadMore()
                }
            })

        }else{
            // No pages are left, but the load-more indicator still has to be finished.
            listView?.finishLoadMore()
        }
    }

    /**
     * 该方法用于实现数据加载
     * @param accountDetailsBean
     */
    fun initList(accountDetailsBean: AccountDetailsBean){
        // The adapter is created and attached once; every later call only notifies it of changes.
        if (accountDetailsAdapter == null){
            Log.e("测试执行进度","1")
            accountDetailsAdapter = AccountDetailsAdapter(accountDetailsBean, layoutInflater)
            listView?.setAdapter(accountDetailsAdapter)
        }else{
            Log.e("测试执行进度","2")
            accountDetailsAdapter?.notifyDataSetChanged()
        }
    }
}
