/*
 * Shows contracts from OnlineContractVm as a paged pull-to-refresh list and opens
 * OnlineContractActivity from a row tap or the add button. initData registers a callback on the
 * view model and asks for page 1. The refresh and load-more listeners change page and send the
 * same request. The callback either builds an adapter on the parsed bean or merges the new rows
 * into it, and all of these share page, maxPage, bean and adapter. binding and vm are lateinit, so
 * SetView and initVM must run before initData and SetListener.
 */
package com.renravex.ehome.mvvm.view

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.R
import com.renravex.ehome.adapter.OnlineContractAdapter
import com.renravex.ehome.databinding.FragmentOnlineContractBinding
import com.renravex.ehome.activity.MyMaintenanceActivity
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.binding.QueryContractByUnitIdBean
import com.renravex.ehome.mvvm.vm.OnlineContractVm
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.MyDialog
import com.zyao89.view.zloading.ZLoadingDialog
import org.jetbrains.anko.alert
import org.jetbrains.anko.internals.AnkoInternals

class OnlineContractFragment:BaseMVVMFragment() {
    lateinit var binding:FragmentOnlineContractBinding
    lateinit var vm:OnlineContractVm


    override fun initVM() {
        // Both !! throw if the fragment is not attached to a context and an activity.
        vm = OnlineContractVm(this.context!!,activity!! as Activity)
    }

    override fun findView() {
    }

    override fun SetView(): View {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.fragment_online_contract, null, false)
        binding = inflate as FragmentOnlineContractBinding
        val root = binding.root
        return root
    }


    var zLoadingDialog: ZLoadingDialog?=null
    var page = 1 //默认第一页
    /**
     * Starting at 1 keeps load-more from sending a request until a response has supplied its pages
     * count.
     */
    var maxPage = 1 //最大页数
    var size = 10//默认每页10个
    /**
     * Holds every row loaded so far. The adapter is built on this object, so rows added to its
     * list show after notifyDataSetChanged.
     */
    var bean:QueryContractByUnitIdBean? = null
    var adapter:OnlineContractAdapter?= null
    override fun initData() {
        vm.SetSendBack(object: OnlineContractVm.SendDataBack{
            override fun backErrorMassage(string: String) {
                // A failed request stops both spinners and steps page back, so the next load-more
                // asks for the same page again. For example, if page 3 fails, page is left at 2
                // and the next load-more requests 3.
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
                if(page>1) page-=1
                showAlert(string!!)
            }
            override fun backBean(string: String) {
                Log.e("运维合同", string)
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
                //请求成功
                if(adapter==null){
                    // This branch runs again after onPause clears the adapter. For a later page,
                    // the rows already loaded are kept ahead of the new ones.
                    val oldBean = bean
                    bean = NetControl(this@OnlineContractFragment.context!!, activity as Activity?).backJson(string, QueryContractByUnitIdBean::class.java)
                    if(page>1) oldBean?.data?.list?.let { bean?.data?.list?.addAll(0, it) }
                    // maxPage comes from each response's pages count. For example, pages = 3 with
                    // size 10 allows requests for pages 1, 2 and 3, then load-more stops. A reply
                    // without pages, such as an error reply, builds no adapter.
                    maxPage = bean?.data?.pages ?: return
                    adapter = OnlineContractAdapter(bean!!,layoutInflater)
                    binding.listview.adapter = adapter
                }else{
                    // A refresh sets page to 1, so the merged list is emptied first and the
                    // reply's rows replace the old ones.
                    if(page==1){
                        if(bean!=null){
                            if(bean!!.data!=null){
                                if(bean!!.data!!.list!=null){
                                    bean!!.data!!.list!!.clear()
                                }
                            }
                        }
                    }
                    //转相应的bean类
                    val obj = NetControl(context!!, activity as Activity?).backJson(string, QueryContractByUnitIdBean::class.java)
                    // 合并数据
                    maxPage = (obj as QueryContractByUnitIdBean).data!!.pages
                    // The reply is parsed a second time to take its rows, which are appended. For
                    // example, page 2 with 10 rows after page 1's 10 rows gives 20 rows in bean.
                    if(bean!=null) {
                        if(bean!!.data!=null) {
                            if (bean!!.data!!.list != null) {
                                bean!!.data!!.list!!.addAll(
                                        (NetControl(context!!, activity as Activity?).backJson(string, QueryContractByUnitIdBean::class.java) as QueryContractByUnitIdBean).data!!.list!!
                                )
                            }
                        }
                    }
                    // 更新
                    adapter?.notifyDataSetChanged()
                }
                // This is set again after every successful reply. A tap passes type 1 and the row
                // id as an Int to OnlineContractActivity, then finishes the host activity.
                adapter?.SetClick(object: OnlineContractAdapter.OnClick{
                    override fun click(id: String) {
                        Log.e("测试合同点击序列", id)
                        AnkoInternals.internalStartActivity(context!!, OnlineContractActivity::class.java, arrayOf("type" to 1, "ids" to if(id!=null)id.toInt() else null))
                        activity!!.finish()
                    }
                })
            }
        })
        // This is the first request: page 1, with 10 rows per page.
        vm.queryContractByUnitId(page.toString(), size.toString())
    }

    override fun SetListener() {
        binding.refresh.setOnRefreshListener {
            page = 1
            vm.queryContractByUnitId(page.toString(), size.toString())
        }
        binding.refresh.setOnLoadMoreListener {
            // Another page is requested only while page is below maxPage. At page 3 of 3, the
            // load-more spinner is stopped and no request is sent.
            if(page<maxPage){
                page+=1
                vm.queryContractByUnitId(page.toString(), size.toString())
            }else{
                binding.refresh.finishLoadMore()
            }
        }
        // Opens OnlineContractActivity with no extras and finishes the host activity.
        binding.add.setOnClickListener {
            AnkoInternals.internalStartActivity(this.context!!, OnlineContractActivity::class.java, arrayOf())
            activity!!.finish()
        }
    }


    var myDialog: MyDialog? = null
    /**
     * Creates one MyDialog on first use and reuses it. Confirming opens MyMaintenanceActivity with
     * fragment set to 2 and finishes the host activity, while cancelling does nothing.
     */
    private fun ShowToast(s: String?) {
        if (myDialog == null) myDialog = MyDialog()
        myDialog?.initDialog(activity as AppCompatActivity?, s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick{
            override fun cilckComfirmButton(view: View) {
                context?.let {
                    AnkoInternals.internalStartActivity(it, MyMaintenanceActivity::class.java, arrayOf("fragment" to 2))
                }
                activity?.finish()

            }
            override fun cilckCancleButton(view: View) {}

        })
    }


    fun showAlert(string:String){
        // Uses Anko's alert builder. The !! throws if the fragment has no context.
        this.context!!.alert(string).show()
    }
    override fun onPause() {
        super.onPause()
        // bean is kept, so the next successful reply takes the adapter == null branch and attaches
        // a new adapter to listview.
        adapter = null
    }
}
