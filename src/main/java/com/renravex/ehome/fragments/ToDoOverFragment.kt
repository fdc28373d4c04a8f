package com.renravex.ehome.fragments

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.renravex.ehome.R
import com.renravex.ehome.adapter.ToDoOverAdapter
import com.renravex.ehome.base.BaseFragment
import com.renravex.ehome.bean.ToDoStartBean
import com.renravex.ehome.mvvm.view.ReceiverToDoActivity
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView4
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.fragment_to_do_over.*

class ToDoOverFragment: BaseFragment() {
    // Page asked for by the next initGetData call; refresh and dialog close set it back to 1.
    var pageNum = 1
    // Page count from the last accepted response; while it is 0, load-more ends without a request.
    var maxPage = 0
    // 0 is set when load-more finds no further page, and is then handled like a refresh.
    var status: Int = 0 // 判断标记   1为刷新   2为加载更多

    override fun findView() {

    }

    override fun setListener() {

    }

    override fun initData() {
        var netControl = NetControl(context, activity)
        // The first page is loaded once here; this fragment does not reload on resume.
        initGetData()
    }

    var toDoStartBean: ToDoStartBean? = null

    private fun initGetData(){
        var netControl = NetControl(context,activity)
        netControl.queryMyToBeCompletedWorkOrder(pageNum, 8,
                object : StringCallback() {
                    override fun onSuccess(response: Response<String?>?) {
                        Log.e("测试完成页面订单", response?.body())
                        // The held bean is replaced even if parsing fails or the code is not 200;
                        // the adapter is rebuilt only for code 200, so otherwise the old list
                        // stays shown.
                        if (status != 2) {
                            toDoStartBean = NetControl(context, activity)
                                    .backJson(response?.body(), ToDoStartBean::class.java)
                            if (toDoStartBean != null && toDoStartBean!!.code == 200) {
                                maxPage = toDoStartBean?.data?.pages ?: 0
                                initAdapter(toDoStartBean!!)
                            }
                        } else {
                            // Load more appends the new page's items to the held list, so 8 held
                            // plus 8 new gives 16 rows, and the adapter is rebuilt over all of
                            // them.
                            if (toDoStartBean != null && toDoStartBean!!.code == 200) {
                                maxPage = toDoStartBean?.data?.pages ?: 0
                                val netControlt = NetControl(context, activity)
                                        .backJson(response?.body(), ToDoStartBean::class.java) as? ToDoStartBean
                                // Items are appended only when the new page parsed with code 200
                                // and has a list; otherwise the held list is shown again
                                // unchanged.
                                if (netControlt != null && netControlt.code == 200 && netControlt.data?.list != null) {
                                    for (i in netControlt.data.list) {
                                        toDoStartBean!!.data.list.add(i)
                                    }
                                }
                                initAdapter(toDoStartBean!!)
                            }
                        }
                        // Both indicators are stopped after any response, whatever its code.
                        listView.finishLoadMore()
                        listView.finishRefresh()
                    }

                    override fun onError(response: Response<String?>?) {
                        super.onError(response)
                        // A failed load-more undoes its page increment, so a retry asks for the
                        // same page.
                        if (status == 2) pageNum--
                        listView.finishLoadMore()
                        listView.finishRefresh()
                    }
                })
    }

    var toDoOverAdapter: ToDoOverAdapter? = null

    // Each call makes a new adapter and registers every listener again.
    fun initAdapter(toDoStartBean: ToDoStartBean) {
        toDoOverAdapter = ToDoOverAdapter(toDoStartBean)
        listView?.adapter = toDoOverAdapter
        toDoOverAdapter?.setInterface(object : ToDoOverAdapter.SetClick {
            override fun click(int: Int) {
                // The tapped item's id is passed as the "Id" extra, and the host activity is
                // finished after the new screen starts.
                val intent = Intent()
                intent.setClass(context, ReceiverToDoActivity::class.java)
                intent.putExtra("Id", int)
                startActivity(intent)
                activity?.finish()
            }
        })
        listView.setOnRefreshListener(object: RefreshListView4.OnRefreshListener {
            override fun onRefresh() {
                status = 1
                pageNum = 1
                initGetData()
            }
        })
        listView.setOnLoadMoreListener(object : RefreshListView4.OnLoadMoreListener {
            override fun onLoadMore() {
                status = 2
                // With maxPage 2 and pageNum 1, page 2 is requested; at pageNum 2 the spinner just
                // stops and status returns to 0.
                if (maxPage > pageNum){
                    pageNum ++
                    initGetData()
                } else {
                    listView.finishLoadMore()
                    status = 0
                }
            }
        })
    }

    var myDialog: MyDialog? = null
    // Either dialog button reloads the list from the first page.
    private fun ShowToast(str: String?) {
        // The dialog object is made on first use and kept for later calls.
        if (myDialog == null) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog(activity as AppCompatActivity?, str)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                status = 0
                pageNum = 1
                initGetData()
            }

            override fun cilckCancleButton(view: View) {
                status = 0
                pageNum = 1
                initGetData()
            }
        })
    }

    // Supplies the layout whose listView the synthetic import refers to.
    override fun getLayoutRes(): Int = R.layout.fragment_to_do_over
}
