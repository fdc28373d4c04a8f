/*
 * Shows an order list and pages it through a view model. SetView inflates fragment_my_order5 and
 * keeps its list view. initVM passes that list to a MyOrderFragment5Vm and asks for data.
 * SetListener forwards the list's load-more and refresh gestures to that view model, so SetView
 * must run first.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentMyOrder5Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.MyOrderFragment5Vm
import com.renravex.ehome.refresh.RefreshListView5

class MyOrderFragment5:BaseMVVMFragment() {
    lateinit var refreshListView5:RefreshListView5
    var myOrderFragment5Vm:MyOrderFragment5Vm?=null


    override fun findView() {

    }

    override fun initVM() {
         // The view model gets the same list instance that SetView stored, so it and the listeners
         // below act on one list.
         myOrderFragment5Vm=MyOrderFragment5Vm(context,activity,refreshListView5,GetInflater())
         myOrderFragment5Vm?.getData()
    }

    override fun SetListener() {

        refreshListView5.setOnLoadMoreListener {
            myOrderFragment5Vm?.LoadMoreData()
        }

        refreshListView5.setOnRefreshListener {
            //刷新数据
            myOrderFragment5Vm?.UpdateData()

        }
    }

    override fun SetView(): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(GetInflater(), R.layout.fragment_my_order5, null, false)
        val root = (binding as FragmentMyOrder5Binding).root
        refreshListView5 = root.findViewById(R.id.listView)
        return root
    }
}
