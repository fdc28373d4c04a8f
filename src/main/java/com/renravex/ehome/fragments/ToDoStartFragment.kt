package com.renravex.ehome.fragments

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renravex.ehome.R
import com.renravex.ehome.activity.ToDoTaskActivity
import com.renravex.ehome.adapter.ToDoStartAdapter
import com.renravex.ehome.base.BaseFragment
import com.renravex.ehome.bean.SendBillBean
import com.renravex.ehome.bean.ToDoStartBean
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView3
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class ToDoStartFragment : BaseFragment() {
    var toDoStartBean: ToDoStartBean? = null
    var toDoStartAdapter: ToDoStartAdapter? = null
    var pageNum = 1 //默认加载第一页数据
    /**
     * Total page count from the last accepted response. Load more stops once pageNum reaches it,
     * and a value of 0 blocks load more entirely.
     */
    var maxPage = 0
    var status = 0 //刷新状态，初始为0，1为下拉刷新，2为上拉加载
    var myDialog: MyDialog? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_to_do_start
    }

    override fun initData() {
        NetControl(context, activity)
        initGetData()
    }

    /**
     * 获取数据，并刷新
     */
    private fun initGetData() {
        // status must be set before this call, because the callback reads it only when the
        // response arrives, to choose between replacing and appending.
        NetControl(context, activity).queryMyReceiver(
            pageNum,
            8,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("测试开工页面订单", response?.body())
                    // The response can arrive after the fragment's view is gone, so returning here
                    // keeps the requireView calls below from throwing.
                    if (view == null) return
                    if (2 == status) { //判断是否上拉加载
                        if (toDoStartBean != null && toDoStartBean!!.code == 200) {
                            maxPage = if (toDoStartBean != null && toDoStartBean!!.data != null) toDoStartBean!!.data!!.pages else 0
                            // Parses the new page and adds each item to the list already held, so
                            // after pages 1 and 2 the adapter shows both pages' rows. orEmpty
                            // turns a missing list into no additions.
                            for (bean in NetControl(context, activity)
                                .backJson(
                                    response?.body(),
                                    ToDoStartBean::class.java
                                )?.data?.list.orEmpty()) { //主要负责将上拉加载的数据，添加至另一个接收对象，保存起来
                                toDoStartBean!!.data!!.list.add(bean)
                            }
                            initAdapter(toDoStartBean!!)
                        }
                    } else {
                        toDoStartBean = NetControl(context, activity)
                            .backJson(
                                response?.body(),
                                ToDoStartBean::class.java
                            )
                        if (toDoStartBean != null && toDoStartBean!!.code == 200) {
                            maxPage = if (toDoStartBean != null && toDoStartBean!!.data != null) toDoStartBean!!.data!!.pages else 0
                            initAdapter(toDoStartBean!!)
                        }
                    }
                    // Both finish calls run whatever the status or response code, so the list
                    // always leaves its loading state.
                    requireView().findViewById<RefreshListView3>(R.id.listView).finishLoadMore()
                    requireView().findViewById<RefreshListView3>(R.id.listView).finishRefresh()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Undoes the increment made in onLoadMore so the same page is asked for again.
                    // For example, if page 2 fails, pageNum returns to 1 and the next load more
                    // requests page 2 again.
                    if (2 == status) --pageNum
                    view?.findViewById<RefreshListView3>(R.id.listView)?.finishLoadMore()
                    view?.findViewById<RefreshListView3>(R.id.listView)?.finishRefresh()
                }
            })
    }

    /**
     * 刷新数据
     */
    fun initAdapter(toDoStartBean: ToDoStartBean) {
        // A new adapter is built on every successful load, so the click interface and both list
        // listeners are set again each time.
        toDoStartAdapter = ToDoStartAdapter(toDoStartBean)
        requireView().findViewById<RefreshListView3>(R.id.listView)?.setAdapter(toDoStartAdapter)
        if (toDoStartAdapter != null) {
            toDoStartAdapter!!.setInterface(object : ToDoStartAdapter.SetClick {
                override fun click(i: Int) {
                    // The reply is parsed as SendBillBean. Code 200 shows the success text, and
                    // any other code shows the server's msg.
                    NetControl(context, activity).startWorkOrder(
                        i,
                        object : StringCallback() {
                            override fun onSuccess(response: Response<String>?) {
                                Log.e("测试开工", response?.body())
                                val sendBillBean: SendBillBean =
                                    NetControl(context, activity)
                                        .backJson(
                                            response!!.body(),
                                            SendBillBean::class.java
                                        )
                                if (sendBillBean.code == 200) {
                                    ShowToast("开单成功")
                                } else {
                                    ShowToast(sendBillBean.msg)
                                }
                            }
                        })
                }
            })
        }
        // This file registers the refresh and load-more listeners only here, after a successful
        // load.
        requireView().findViewById<RefreshListView3>(R.id.listView).setOnRefreshListener(object : RefreshListView3.OnRefreshListener {
            override fun onRefresh() {
                status = 1 //1为下拉刷新
                pageNum = 1 //只要是下拉刷新，便从第一页数据开始刷新
                initGetData()
            }
        })
        requireView().findViewById<RefreshListView3>(R.id.listView).setOnLoadMoreListener(object : RefreshListView3.OnLoadMoreListener {
            override fun onLoadMore() {
                status = 2 //2为上拉加载
                // Example: with maxPage 3, load more moves pageNum from 1 to 2 to 3. At 3 the test
                // fails, so the spinner is stopped and status drops back to 0 without sending a
                // request.
                if (maxPage > pageNum) {
                    ++pageNum
                    initGetData()
                } else {
                    requireView().findViewById<RefreshListView3>(R.id.listView).finishLoadMore()
                    status = 0
                }
            }
        })
    }

    public override fun findView() {}
    /**
     * 弹框
     *
     * @param text 提示文字
     */
    fun ShowToast(text: String) {
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog(getActivity() as AppCompatActivity?, text)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(v: View) {
                status = 1
                pageNum = 1
                initGetData()
                val intent = Intent()
                intent.setClass(getContext(), ToDoTaskActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }

            // Cancel only reloads the list from page one, as a pull-to-refresh does.
            override fun cilckCancleButton(v: View) {
                status = 1
                pageNum = 1
                initGetData()
            }
        })
    }

    override fun setListener() {}
}
