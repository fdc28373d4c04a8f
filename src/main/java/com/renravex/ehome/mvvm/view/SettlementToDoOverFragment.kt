/*
 * Follows the same flow as the settlement list fragment but with SettlementToDoOverVm. The
 * inflated layout's RefreshListView1 goes to the view model, which fills the list itself.
 * initListView then triggers the first load and routes the refresh and load-more gestures back to
 * the view model. The fragment also implements the view model's BackResult interface, through
 * which a SettlementToDoOverBean can be passed to it.
 */
package com.renravex.ehome.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.renravex.ehome.R
import com.renravex.ehome.adapter.SettlementToDoOverAdapter
import com.renravex.ehome.bean.SettlementToDoOverBean
import com.renravex.ehome.databinding.ActivitySettlementToDoOverBinding
import com.renravex.ehome.mvvm.vm.SettlementToDoOverVm
import com.renravex.ehome.refresh.RefreshListView1

class SettlementToDoOverFragment : Fragment(), SettlementToDoOverVm.BackResult {

    lateinit var flater: LayoutInflater
    var listView: RefreshListView1? = null
    var settlementToDoOverAdapter: SettlementToDoOverAdapter? = null
    lateinit var settlementToDoOverVm: SettlementToDoOverVm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //绑定Fragment布局.
        flater = inflater
        val binding: ActivitySettlementToDoOverBinding = DataBindingUtil.inflate(
            inflater, R.layout.activity_settlement_to_do_over, container, false
        )
        val view = binding.root
        listView = view.findViewById(R.id.listView)
        // Built before initListView because that method reads this lateinit property, and reading
        // it unset throws UninitializedPropertyAccessException; the possibly null listView is
        // passed through unchecked.
        settlementToDoOverVm = SettlementToDoOverVm(context, activity, listView, inflater)
        initListView()
        return view
    }

    //刷新数据
    private fun initListView() {
        /**获取数据*/
        settlementToDoOverVm.getData()

        /**下拉刷新数据*/
        listView?.setOnRefreshListener(object : RefreshListView1.OnRefreshListener {
            override fun onRefresh() {
                settlementToDoOverVm.UpdateData()
            }
        })

        /**加载更多*/
        listView?.setOnLoadMoreListener(object : RefreshListView1.OnLoadMoreListener {
            override fun onLoadMore() {
                settlementToDoOverVm.LoadMoreData()
            }
        })
    }

    /**
     * BackResult callback for a bean coming from the view model; the body leaves the fragment's
     * state unchanged.
     */
    override fun backBean(settlementToDoOverBean: SettlementToDoOverBean) {

    }
}
