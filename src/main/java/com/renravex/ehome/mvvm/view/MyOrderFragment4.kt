/*
 * Shows an order list and pages it through a view model. SetView inflates fragment_my_order4 and
 * stores its list view in refreshListView1. initVM builds a MyOrderFragment4Vm around that list
 * and asks for data. SetListener forwards load-more and refresh gestures to it, so SetView must
 * come first.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentMyOrder4Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.MyOrderFragment4Vm
import com.renravex.ehome.refresh.RefreshListView4

class MyOrderFragment4:BaseMVVMFragment() {
    lateinit var refreshListView1:RefreshListView4
    var myOrderFragment1Vm:MyOrderFragment4Vm?=null


    override fun findView() {

    }

    override fun initVM() {
         myOrderFragment1Vm=MyOrderFragment4Vm(context,activity,refreshListView1,GetInflater())
         myOrderFragment1Vm?.getData()
    }

    override fun SetListener() {

        refreshListView1.setOnLoadMoreListener {
            myOrderFragment1Vm?.LoadMoreData()
        }

        refreshListView1.setOnRefreshListener {
            //刷新数据
            myOrderFragment1Vm?.UpdateData()

        }
    }

    override fun SetView(): View {
        // Inflated with a null parent and attachToParent false, so the returned root is not
        // attached here and whoever calls SetView decides where it goes.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(GetInflater(), R.layout.fragment_my_order4, null, false)
        val root = (binding as FragmentMyOrder4Binding).root
        refreshListView1 = root.findViewById(R.id.listView)
        return root
    }
}
