/*
 * Shows an order list and pages it through a view model. SetView inflates fragment_my_order6 and
 * keeps its list view. initVM hands that list to a MyOrderFragment6Vm and asks for data.
 * SetListener forwards load-more and refresh gestures to that view model, so the list must be
 * assigned first.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentMyOrder6Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.MyOrderFragment6Vm
import com.renravex.ehome.refresh.RefreshListView6

class MyOrderFragment6:BaseMVVMFragment() {
    lateinit var refreshListView:RefreshListView6
    var myOrderFragment6Vm:MyOrderFragment6Vm?=null


    override fun findView() {

    }

    override fun initVM() {
         myOrderFragment6Vm=MyOrderFragment6Vm(context,activity,refreshListView,GetInflater())
         myOrderFragment6Vm?.getData()
    }

    override fun SetListener() {
        // Each lambda reads myOrderFragment6Vm when the gesture fires, not when the listener is
        // set, so whichever view model initVM last assigned receives it.
        refreshListView.setOnLoadMoreListener {
            myOrderFragment6Vm?.LoadMoreData()
        }

        refreshListView.setOnRefreshListener {
            //刷新数据
            myOrderFragment6Vm?.UpdateData()

        }
    }

    override fun SetView(): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(GetInflater(), R.layout.fragment_my_order6, null, false)
        val root = (binding as FragmentMyOrder6Binding).root
        refreshListView = root.findViewById(R.id.listView)
        return root
    }
}
