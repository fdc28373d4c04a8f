/*
 * Drives a paged order list with pull-to-refresh on a RefreshListView4, loading either receiver or
 * publisher orders depending on the "IsSwitchOpen" preference. getData fetches page 1 and records
 * the page count, UpdateData reloads page 1, and LoadMoreData appends the next page while Page is
 * below MaxSize. All three share toBeStartWorkBean, whose list backs the adapter that initAdapter
 * builds once and afterwards only notifies. Refresh and load-more only add into that existing
 * bean, so until a getData success has set it, the safe calls drop their items.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renravex.ehome.activity.IndexDetActivity
import com.renravex.ehome.adapter.MyOrderFragment4Adapter
import com.renravex.ehome.mvvm.binding.ToBeStartWorkBean
import com.renravex.ehome.mvvm.listener.LoadListener
import com.renravex.ehome.mvvm.modelIpl.MyOrderFragment4ModelIpl
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView4
import com.renravex.ehome.util.Sp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class MyOrderFragment4Vm(var context: Context?, activity: FragmentActivity?, var listView1: RefreshListView4, var layoutInflater: LayoutInflater) : LoadListener{
    /**
     * Page is the 1-based page last loaded, Size is the rows requested per page, and MaxSize is
     * the total page count reported by the server.
     */
    private var Page = 1
    private var Size = 8
    private var MaxSize:Int = 0
     var activity: Activity? = activity
     var toBeStartWorkBean:ToBeStartWorkBean? = null
     var sp = Sp(context)
     var netControl: NetControl? = NetControl(context, activity)
     var myOrderFragment4Adapter: MyOrderFragment4Adapter? = null
     var  myOrderFragment4ModelIpl = MyOrderFragment4ModelIpl()

     /**
      * Plain accessors over the backing fields, with no range checks; UpdateData resets the page
      * through this one.
      */
     var page:Int
         set(value) {Page = value}
         get() = Page
     var size:Int
         set(value) {Size = value}
         get() = Size
     var maxSize:Int
         set(value) {MaxSize = value}
         get() = MaxSize

    override fun getData() {
        // The "IsSwitchOpen" flag selects the receiver list over the publisher list
        if (sp.getBoolean("IsSwitchOpen")) {
            myOrderFragment4ModelIpl.loadReceiverData(1, Size, context,activity,object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试接单人列表", response?.body())
                    toBeStartWorkBean = netControl?.backJson(response?.body(), ToBeStartWorkBean::class.java)
                    // The !! throws if the body, its data or pages is missing, and in that case
                    // the adapter is never set up.
                    maxSize = toBeStartWorkBean?.data?.pages!!
                    initAdapter()
                }
            })
        } else {
            myOrderFragment4ModelIpl.loadPublisherData(1, Size, context,activity,object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试发单人列表", response?.body())
                    toBeStartWorkBean = netControl?.backJson(response?.body(), ToBeStartWorkBean::class.java)
                    maxSize = toBeStartWorkBean?.data?.pages!!
                    initAdapter()
                }
            })
        }
    }

    override fun UpdateData() {
        if (sp.getBoolean("IsSwitchOpen")) {
            myOrderFragment4ModelIpl.loadReceiverData(1, Size, context,activity,object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // Clears and refills the existing list instead of replacing toBeStartWorkBean,
                    // so the bean handed to the adapter at creation is the one that changes.
                    // MaxSize is not refreshed here.
                    toBeStartWorkBean?.data?.list?.clear();
                    // The !! throws if the refreshed body has no list, after the old rows were
                    // already cleared.
                    for (bean in netControl?.backJson(response?.body(), ToBeStartWorkBean::class.java)?.data?.list!!) {
                        toBeStartWorkBean?.data?.list?.add(bean)
                    }
                    initAdapter()
                    listView1.finishRefresh()
                    // Reset only on success, so a failed refresh keeps the previous paging
                    // position.
                    page = 1
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    listView1.finishRefresh()
                }
            })
        } else {
            myOrderFragment4ModelIpl.loadPublisherData(1, Size, context,activity,object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    toBeStartWorkBean?.data?.list?.clear();
                    for (bean in netControl?.backJson(response?.body(), ToBeStartWorkBean::class.java)?.data?.list!!) {
                        toBeStartWorkBean?.data?.list?.add(bean)
                    }
                    initAdapter()
                    listView1.finishRefresh()
                    page = 1
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    listView1.finishRefresh()
                }
            })
        }
    }

    override fun LoadMoreData() {
        // Example: with MaxSize 3, successive calls request page 2, then page 3, and from Page 3
        // on no request is made.
        if (Page < MaxSize) {
            Page++
            if (sp.getBoolean("IsSwitchOpen")) {
                myOrderFragment4ModelIpl.loadReceiverData(Page, Size, context,activity,object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        // Rows are appended without clearing, so each success grows the list by
                        // one page.
                        for (bean in netControl?.backJson(response?.body(), ToBeStartWorkBean::class.java)?.data?.list!!) {
                            toBeStartWorkBean?.data?.list?.add(bean)
                        }
                        initAdapter()
                        listView1.finishLoadMore()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        // Undoes the increment so the same page is requested again on the next
                        // load-more.
                        Page--
                        listView1.finishLoadMore()
                    }
                })
            } else {
                myOrderFragment4ModelIpl.loadPublisherData(Page, Size, context,activity,object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        for (bean in netControl?.backJson(response?.body(), ToBeStartWorkBean::class.java)?.data?.list!!) {
                            toBeStartWorkBean?.data?.list?.add(bean)
                        }
                        initAdapter()
                        listView1.finishLoadMore()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        // Same rollback as the receiver branch, keeping Page equal to the last
                        // page that loaded.
                        Page--
                        listView1.finishLoadMore()
                    }
                })
            }
        } else {
            // Past the last page the load-more indicator still has to be closed, or it stays
            // showing.
            listView1.finishLoadMore()
        }
    }

     fun initAdapter() {
        // The adapter is created only on the first call; later calls reuse it and just notify it
        // of list changes.
        if (myOrderFragment4Adapter == null) {
            Log.e("adapter为空","初始化")
            myOrderFragment4Adapter = MyOrderFragment4Adapter(toBeStartWorkBean, layoutInflater)
            listView1.setAdapter(myOrderFragment4Adapter)
            if (listView1 == null){
                Log.e("listViwe为空","未初始化")
            }
        } else {
            myOrderFragment4Adapter?.notifyDataSetChanged()
        }
        // The click handler is set again on every call; the clicked item is put under "data" to
        // open IndexDetActivity, and context!! throws if context is null.
        myOrderFragment4Adapter?.SetClick { data ->
            val intent = Intent()
            intent.setClass(context!!, IndexDetActivity::class.java)
            intent.putExtra("data", data)
            context?.startActivity(intent)
        }
    }
}
