/*
 * Shows the user's comments in a paged list with pull-to-refresh and load-more. InitData registers
 * a callback on MyCommentVm and asks for page 1. Refresh resets page to 1, and load-more moves it
 * forward while pages remain; both query the VM again. Results come back through backQueryBean,
 * which replaces or extends allBean, then builds or refreshes the adapter.
 */
package com.renravex.ehome.mvvm.view

import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.adapter.MyCommentAdapter
import com.renravex.ehome.bean.MyCommentBean
import com.renravex.ehome.databinding.ActivityMyCommentBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.MyCommentVm
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class MyCommentListActivity : BaseMVVMActivity() {

    lateinit var binding: ActivityMyCommentBinding
    lateinit var vm: MyCommentVm
    lateinit var allBean: MyCommentBean
    var adapter: MyCommentAdapter? = null
    /**
     * Current page, sent as a string. Load-more raises it before the request, and a failed request
     * lowers it again (never below 1), so a retry asks for the same page.
     */
    var page = 1
    var size = 12
    /**
     * Page count from the last successful response. Load-more only asks for another page while
     * this is greater than page: with pages = 3, pulling at page 3 just closes the load-more
     * spinner.
     */
    var maxpage = 1

    override fun SetLayout(): Int {
        return R.layout.activity_my_comment
    }

    override fun SetBindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_comment)
    }

    override fun setVM() {
        vm = MyCommentVm(this, this)
    }

    override fun FindView() {

    }

    override fun InitData() {
        allBean = MyCommentBean()
        vm.SetSendBack(object : MyCommentVm.SendDataBack {
            override fun backErrorMassage(string: String) {
                if (page > 1) page--
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
                alert(string!!).show()
            }

            override fun backQueryBean(bean: MyCommentBean) {
                // Any code other than 200 finishes the refresh and load-more spinners, steps the
                // page back and returns early.
                if (bean.code != 200) {
                    if (page > 1) page--
                    binding.refresh.finishLoadMore()
                    binding.refresh.finishRefresh()
                    return
                }
                maxpage = bean.data.pages
                // On page 1 the adapter is dropped and allBean becomes the received bean itself,
                // so initAdapter builds a new adapter from it. Later pages are appended to
                // allBean.data.list, which belongs to the bean that adapter was built with, so the
                // adapter is only notified.
                if (page == 1) {
                    adapter = null
                    allBean = MyCommentBean()
                    allBean = bean
                } else {
                    allBean.data.list.addAll(bean.data.list)
                }
                initAdapter(bean)
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
            }
        })

        vm.queryPublisherIdEvaluateList(page.toString(), size.toString())
    }

    private fun initAdapter(bean: MyCommentBean) {
        if (adapter == null) {
            adapter = MyCommentAdapter(layoutInflater, bean)
            binding.listview?.adapter = adapter
        } else adapter?.notifyDataSetChanged()

        // The callback is set again after every page. It opens MyCommentDealActivity with the
        // item's value as the string extra "Code".
        adapter?.SetCodeBack { i ->
            startActivity<MyCommentDealActivity>("Code" to i.toString())
        }
    }

    override fun InitNew() {

    }

    override fun SetListener() {

        binding.refresh.setOnRefreshListener {
            page = 1
            vm.queryPublisherIdEvaluateList(page.toString(), size.toString())
        }

        binding.refresh.setOnLoadMoreListener {
            if (maxpage > page) {
                page++
                vm.queryPublisherIdEvaluateList(page.toString(), size.toString())
            } else {
                binding.refresh.finishLoadMore()
            }
        }

        binding.back.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
