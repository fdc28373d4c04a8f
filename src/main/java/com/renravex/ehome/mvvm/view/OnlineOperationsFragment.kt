/*
 * Shows paged online operation records in a pull-to-refresh list, loading them through
 * OnlineOperationsVm and taking the results back through its callback. initVM must run before
 * initData, because initData registers the callback on vm and requests page 1. A response that
 * arrives while there is no adapter is parsed into bean, and a new adapter is built around it.
 * Later responses either replace or extend that same bean's list. The load-more listener and the
 * callback share page and maxPage, and onPause drops the adapter so that onResume reloads from
 * page 1.
 */
package com.renravex.ehome.mvvm.view

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.activity.MyMaintenanceActivity
import com.renravex.ehome.adapter.OnlineOperationsAdapter
import com.renravex.ehome.databinding.FragmentOnlineOperationsBinding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.binding.QueryOnlineOperationByUnitIdBean
import com.renravex.ehome.mvvm.vm.OnlineOperationsVm
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.MyDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zyao89.view.zloading.ZLoadingDialog
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class OnlineOperationsFragment:BaseMVVMFragment() {
    lateinit var binding:FragmentOnlineOperationsBinding
    override fun SetView(): View {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_online_operations,null,false)
        return binding.root
    }

    lateinit var vm:OnlineOperationsVm
    var bean:QueryOnlineOperationByUnitIdBean?=null
    var adapter:OnlineOperationsAdapter?=null
    var zLoadingDialog:ZLoadingDialog?=null
    override fun initVM() {
        vm = OnlineOperationsVm(context!!,activity!!)

    }

    var myDialog:MyDialog?=null
    override fun findView() {

    }

    /**
     * page is the 1-based page last requested, maxPage is taken from data.pages of each response,
     * and size is sent with every request.
     */
    var page = 1
    var maxPage = 1
    var size = 10
    override fun initData() {
        vm.SetSendBack(object : OnlineOperationsVm.SendDataBack{
            override fun backErrorMassage(str: String) {
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
                // Undoes the failed load-more step so the next load-more asks for the same page
                // again; for example, if a request for page 3 fails, page returns to 2.
                if(page>1) page-=1
                showAlert(str!!)

            }

            override fun backBean(string: String) {
                Log.e("在线运维",string)
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
                // First response creates the adapter; later pages are appended to the existing bean
                if (adapter==null){
                    bean = NetControl(context!!,activity).backJson(string,QueryOnlineOperationByUnitIdBean::class.java)
                    // A first response without data.pages, such as an error reply, builds no adapter.
                    maxPage = bean?.data?.pages ?: return
                    adapter = OnlineOperationsAdapter(bean!!,layoutInflater)
                    binding.listview.adapter = adapter
                }else{
                    // With an adapter already present, a page-1 response comes from
                    // pull-to-refresh, so the old rows are cleared instead of being duplicated.
                    if (page==1){
                        bean?.data?.list?.clear()
                    }
                    // New rows go into the list held by the existing adapter, so
                    // notifyDataSetChanged shows them without building another adapter.
                    maxPage = NetControl(context!!,activity).backJson(string,QueryOnlineOperationByUnitIdBean::class.java).data.pages
                    bean?.data?.list?.addAll(NetControl(context!!,activity).backJson(string,QueryOnlineOperationByUnitIdBean::class.java).data.list)
                    adapter?.notifyDataSetChanged()
                }
                // The click listener is set again after every response; a click opens
                // OnlineOperationsActivity with type 1 and the record id as an Int, then finishes
                // the host activity.
                adapter?.SetClick(object : OnlineOperationsAdapter.OnClick{
                    override fun click(id: String) {
                        Log.e("测试合同点击序列",id)
                        context!!.startActivity<OnlineOperationsActivity>("type" to 1,"ids" to id?.toInt())
                        activity!!.finish()
                    }

                })
            }
        })
        vm.queryContractByUnitId(page.toString(),size.toString())
    }

    override fun SetListener() {
        binding.refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                vm.queryContractByUnitId(page.toString(),size.toString())
            }
        })

        binding.refresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // Only requests another page while pages remain; for example, at page 2 with
                // maxPage 2 it just stops the loading indicator.
                if (page<maxPage){
                    page++
                    vm.queryContractByUnitId(page.toString(),size.toString())
                }else{
                    binding.refresh.finishLoadMore()
                }
            }
        })

        binding.add.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                context!!.startActivity<OnlineOperationsActivity>()
                activity!!.finish()
            }

        })

    }




    /**
     * Reuses a single MyDialog; confirming opens MyMaintenanceActivity with fragment 2 and
     * finishes the host activity.
     */
    private fun ShowToast(str:String){
        if (myDialog == null)myDialog = MyDialog()
        myDialog?.initDialog(activity as AppCompatActivity?,str)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick{
            override fun cilckCancleButton(view: View) {

            }

            override fun cilckComfirmButton(view: View) {
                context?.startActivity<MyMaintenanceActivity>("fragment" to 2)
                activity?.finish()

            }

        })
    }
    fun showAlert(string: String){
            context!!.alert(string).show()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the adapter makes the next response take the first-response path, which parses
        // a fresh bean and builds a new adapter.
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // The bean check limits the reload to cases where an earlier response was parsed, so the
        // first resume does not repeat the request from initData.
        if (adapter == null && bean != null) {
            page = 1
            vm.queryContractByUnitId(page.toString(),size.toString())
        }
    }
}
