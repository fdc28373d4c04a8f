/*
 * Shows an order list and pages it through a view model. SetView inflates fragment_my_order2 and
 * keeps its list view. initVM passes that list to a MyOrderFragment2Vm and asks it for data.
 * SetListener sends the list's load-more and refresh gestures to that view model, so SetView must
 * run first.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentMyOrder2Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.MyOrderFragment2Vm
import com.renravex.ehome.refresh.RefreshListView2

class MyOrderFragment2:BaseMVVMFragment() {
    lateinit var refreshListView2:RefreshListView2
    /**
     * Stays null until initVM runs, so the listener lambdas use safe calls and do nothing if a
     * gesture arrives before the view model exists.
     */
    var myOrderFragment2Vm:MyOrderFragment2Vm?=null


    override fun findView() {

    }

    override fun initVM() {
         myOrderFragment2Vm=MyOrderFragment2Vm(context,activity,refreshListView2,GetInflater())
         myOrderFragment2Vm?.getData()
    }

    override fun SetListener() {

        refreshListView2.setOnLoadMoreListener {
            myOrderFragment2Vm?.LoadMoreData()
        }

        refreshListView2.setOnRefreshListener {
            //刷新数据
            myOrderFragment2Vm?.UpdateData()

        }
    }

    override fun SetView(): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(GetInflater(), R.layout.fragment_my_order2, null, false)
        val root = (binding as FragmentMyOrder2Binding).root
        refreshListView2 = root.findViewById(R.id.listView)
        return root
    }
}
