/*
 * Shows an order list and pages it through a view model. SetView inflates fragment_my_order3 and
 * keeps its list view. initVM gives that list to a MyOrderFragment3Vm and asks for data.
 * SetListener forwards load-more and refresh gestures to that view model, so it needs the list set
 * first.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentMyOrder3Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.MyOrderFragment3Vm
import com.renravex.ehome.refresh.RefreshListView3

class MyOrderFragment3:BaseMVVMFragment() {
    lateinit var refreshListView3:RefreshListView3
    var myOrderFragment3Vm:MyOrderFragment3Vm?=null


    override fun findView() {

    }

    override fun initVM() {
         myOrderFragment3Vm=MyOrderFragment3Vm(context,activity,refreshListView3,GetInflater())
         myOrderFragment3Vm?.getData()
    }

    override fun SetListener() {

        refreshListView3.setOnLoadMoreListener {
            myOrderFragment3Vm?.LoadMoreData()
        }

        refreshListView3.setOnRefreshListener {
            //刷新数据
            myOrderFragment3Vm?.UpdateData()

        }
    }

    override fun SetView(): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(GetInflater(), R.layout.fragment_my_order3, null, false)
        val root = (binding as FragmentMyOrder3Binding).root
        // Assigning the lateinit field here is what lets initVM and SetListener use it; reading it
        // before this line throws UninitializedPropertyAccessException.
        refreshListView3 = root.findViewById(R.id.listView)
        return root
    }
}
