/*
 * Shows an order list in a RefreshListView1 and leaves fetching and paging to MyOrderFragment1Vm,
 * which gets the list view and an inflater. initVM starts the first load, pull-to-refresh calls
 * UpdateData and load-more calls LoadMoreData.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentMyOrder1Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.MyOrderFragment1Vm
import com.renravex.ehome.refresh.RefreshListView1

class MyOrderFragment1 :BaseMVVMFragment(){

    lateinit var refreshListView1: RefreshListView1
    var myOrderFragment1Vm : MyOrderFragment1Vm ?=null

    override fun initVM() {
        // refreshListView1 is only set in SetView, so SetView must run before initVM, or the
        // lateinit access throws.
        myOrderFragment1Vm= MyOrderFragment1Vm(context,activity,refreshListView1,GetInflater())
        myOrderFragment1Vm?.getData()
    }

    override fun SetListener() {
        refreshListView1.setOnLoadMoreListener(object :RefreshListView1.OnLoadMoreListener{
            override fun onLoadMore() {
                myOrderFragment1Vm?.LoadMoreData()
            }
        })

        refreshListView1.setOnRefreshListener(object :RefreshListView1.OnRefreshListener{
            override fun onRefresh() {
                myOrderFragment1Vm?.UpdateData()
            }
        })

    }

    override fun SetView(): View {
        val views= DataBindingUtil.inflate<FragmentMyOrder1Binding>(GetInflater(),R.layout.fragment_my_order1,null,false)
        val view=views.root
        // Only the binding's root is used; the list is looked up by the id R.id.listView.
        refreshListView1=view.findViewById(R.id.listView)
        return view
    }

    override fun findView() {

    }
}
