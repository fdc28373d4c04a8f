/*
 * Shows a pull-to-refresh list whose loading is handed entirely to SettlementOverVm. onCreateView
 * inflates the layout and looks up the RefreshListView1, then gives it to the view model along
 * with the context, activity and inflater. initListView then starts the first load and wires the
 * pull-down and load-more gestures to the view model, which has to exist before that method reads
 * the lateinit property.
 */
package com.renravex.ehome.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.renravex.ehome.R
import com.renravex.ehome.adapter.SettlementOverAdapter
import com.renravex.ehome.databinding.ActivitySettlementToDoOverBinding
import com.renravex.ehome.mvvm.vm.SettlementOverVm
import com.renravex.ehome.refresh.RefreshListView1

class SettlementOverFragment : Fragment() {

    lateinit var flater: LayoutInflater
    var listView: RefreshListView1? = null
    var settlementOverAdapter: SettlementOverAdapter? = null
    lateinit var settlementOverVm: SettlementOverVm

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
        // findViewById returns null when the layout has no view with this id; the null is passed
        // on to the view model as it is.
        listView = view.findViewById(R.id.listView)
        settlementOverVm = SettlementOverVm(context, activity, listView, inflater)
        initListView()
        return view
    }

    /**
     * Requests data once, then sends pull-down to UpdateData and load-more to LoadMoreData; the
     * safe calls mean no listeners are attached when listView is null.
     */
    private fun initListView() {
        /**获取数据*/
        settlementOverVm.getData()

        /**下拉刷新数据*/
        listView?.setOnRefreshListener(object : RefreshListView1.OnRefreshListener {
            override fun onRefresh() {
                settlementOverVm.UpdateData()
            }
        })

        /**加载更多*/
        listView?.setOnLoadMoreListener(object : RefreshListView1.OnLoadMoreListener {
            override fun onLoadMore() {
                settlementOverVm.LoadMoreData()
            }
        })
    }
}
