/*
 * Shows an order list in a RefreshListView1 and hands all loading to MyOrderFragment7Vm. SetView
 * inflates the layout and keeps the list view. initVM builds the view model on that list and
 * fetches the first data. The list's refresh and load-more callbacks forward to the view model.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentMyOrder7Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.MyOrderFragment7Vm
import com.renravex.ehome.refresh.RefreshListView1

class MyOrderFragment7: BaseMVVMFragment() {
    var myOrderFragment1Vm: MyOrderFragment7Vm? = null
    override fun initVM() {
        // refreshListView7 is lateinit, so this line throws unless SetView has already assigned
        // it.
        myOrderFragment1Vm = MyOrderFragment7Vm( this.context, this.activity, refreshListView7, GetInflater())
        myOrderFragment1Vm?.let { it.getData() }
    }

    override fun findView() {

    }

    lateinit var refreshListView7: RefreshListView1
    override fun SetListener() {
        // Both callbacks use a safe call, so a gesture made before initVM has built the view model
        // does nothing.
        refreshListView7.setOnLoadMoreListener(object : RefreshListView1.OnLoadMoreListener {
            override fun onLoadMore() {
                myOrderFragment1Vm?.let { it.LoadMoreData() }
            }
        })
        refreshListView7.setOnRefreshListener(object : RefreshListView1.OnRefreshListener {
            override fun onRefresh() {
                myOrderFragment1Vm?.let { it.UpdateData() }
            }
        })
    }

    override fun SetView(): View {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(GetInflater(), R.layout.fragment_my_order7 ,null, false)
        val binding = inflate as FragmentMyOrder7Binding
        val root = binding.root
        refreshListView7 = root.findViewById(R.id.listView) as RefreshListView1
        return root
    }

}
