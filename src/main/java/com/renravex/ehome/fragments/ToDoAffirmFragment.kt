package com.renravex.ehome.fragments

import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.renravex.ehome.R
import com.renravex.ehome.adapter.ToDoAffirmAdapter
import com.renravex.ehome.base.BaseFragment
import com.renravex.ehome.bean.SendBillBean
import com.renravex.ehome.bean.ToDoStartBean
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.refresh.RefreshListView5
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.fragment_to_do_affirm.*

class ToDoAffirmFragment : BaseFragment() {
  // Page asked for by the next initGetData call; set back to 1 on refresh, resume and dialog
  // close.
  var pageNum = 1
  // Page count from the last accepted response; while it is 0, load-more stops without a request.
  var maxPage = 0
  // Resume, dialog close and an exhausted load-more set it to 0, which is handled like a refresh.
  var status: Int = 0 // 判断标记   1为刷新   2为加载更多
  override fun findView() {}

  override fun getLayoutRes(): Int {
    return R.layout.fragment_to_do_affirm
  }

  override fun setListener() {}

  override fun initData() {
    val netControl = NetControl(context, activity)
    initGetData()
  }

  var toDoStartBean: ToDoStartBean? = null

  private fun initGetData() {
    val netControl = NetControl(context, activity)
    netControl.queryMyPendingWorkOrderPublisher(pageNum, 8, object : StringCallback() {
      override fun onSuccess(response: Response<String?>?) {
        Log.e("测试确认页面订单", response?.body())
        // The held bean is replaced even when parsing fails or the code is not 200; in that case
        // the adapter is not rebuilt, so the old list stays on screen.
        if (status != 2) {
          toDoStartBean = NetControl(context, activity)
              .backJson(response?.body(), ToDoStartBean::class.java)
          if (toDoStartBean != null && toDoStartBean!!.code == 200) {
            maxPage = toDoStartBean?.data?.pages ?: 0
            initAdapter(toDoStartBean!!)
          }
        } else {
          // With 8 items held and a second page of 8 returned, the held list grows to 16 and the
          // adapter is rebuilt over all of them.
          if (toDoStartBean != null && toDoStartBean!!.code == 200) {
            maxPage = toDoStartBean?.data?.pages ?: 0
            val netControlt = NetControl(context, activity)
                .backJson(response?.body(), ToDoStartBean::class.java) as? ToDoStartBean

            if (netControlt != null && netControlt.code == 200 && netControlt.data != null) {
              for (i in netControlt.data!!.list) {
                toDoStartBean!!.data!!.list.add(i)
              }
            }
            initAdapter(toDoStartBean!!)
          }
        }
        // Both indicators are stopped after any response, whatever its code, so neither keeps
        // spinning.
        listView.finishLoadMore()
        listView.finishRefresh()
      }

      override fun onError(response: Response<String?>?) {
        super.onError(response)
        // A failed load-more undoes the increment made in onLoadMore, so the next attempt asks for
        // the same page.
        if (status == 2) pageNum--
        listView.finishLoadMore()
        listView.finishRefresh()
      }
    })
  }

  var toDoStartAdapter: ToDoAffirmAdapter? = null

  // A new adapter is made on each call, and the click, refresh and load-more listeners are
  // registered again each time.
  fun initAdapter(toDoStartBean: ToDoStartBean) {
    toDoStartAdapter = ToDoAffirmAdapter(toDoStartBean)
    listView?.adapter = toDoStartAdapter
    toDoStartAdapter?.setInterface(object : ToDoAffirmAdapter.SetClick {
      override fun click(int: Int) {
        val netControl = NetControl(context, activity)
        // The id comes from the adapter's click; the result code picks the dialog message.
        netControl.confirmCompletionWorkOrder(int, object : StringCallback() {
          override fun onSuccess(response: Response<String?>?) {
            Log.e("测试确认", response?.body())
            val sendBillBean = NetControl(context, activity)
                .backJson(response!!.body(), SendBillBean::class.java) as SendBillBean
            if (sendBillBean.code == 200) {
              ShowToast("确认成功")
            } else {
              ShowToast(sendBillBean.msg)
            }
          }
        })
      }
    })
    listView.setOnRefreshListener(object : RefreshListView5.OnRefreshListener {
      override fun onRefresh() {
        status = 1
        pageNum = 1
        initGetData()
      }
    })
    listView.setOnLoadMoreListener(object : RefreshListView5.OnLoadMoreListener {
      override fun onLoadMore() {
        status = 2
        // With maxPage 3 and pageNum 3, no request is sent: the spinner is stopped and status goes
        // back to 0.
        if (maxPage > pageNum) {
          pageNum++
          initGetData()
        } else {
          listView.finishLoadMore()
          status = 0
        }
      }
    })
  }

  var myDialog: MyDialog? = null
  // Shows the result in a dialog; either button reloads the list from the first page.
  internal fun ShowToast(str: String?) {
    // One dialog object is kept and reused for each result.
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

  // Each return to this screen reloads from the first page, replacing any pages already appended.
  override fun onResume() {
    super.onResume()
    status = 0
    pageNum = 1
    initGetData()
  }
}
