/*
 * MassageVm drives a paged message list screen, holding the parsed MassageBean that its
 * MassageAdapter renders. initData loads page 1 with 15 rows, records the page count and builds
 * the adapter, while update and loadMore later edit that same bean's row list in place and tell
 * the adapter to redraw. Selected message ids collect in list while multi-select mode (type) is
 * on, and delectSelect, readAll and ReadSimple send them or single rows to the server. Every reply
 * is parsed with NetControl.backJson and checked for code 200, and ShowToast reports outcomes,
 * refreshing the list when asked.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.renravex.ehome.adapter.MassageAdapter
import com.renravex.ehome.databinding.ActivityMassageBinding
import com.renravex.ehome.mvvm.binding.MassageBean
import com.renravex.ehome.mvvm.binding.MassageDeleteBean
import com.renravex.ehome.mvvm.listener.MassageListener
import com.renravex.ehome.mvvm.modelIpl.MassageModelIpl
import com.renravex.ehome.mvvm.view.MassageDetActivity
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.JsonUtil
import com.renravex.ehome.util.MyDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.renravex.ehome.mvvm.binding.UerNewsReadedBean

import java.util.Collections

class MassageVm(
        var activity: Activity,
        var context: Context,
        var massageBinding: ActivityMassageBinding,
        var layoutInflater: LayoutInflater
) : MassageListener {

    /**
     * Rebuilt on every delectSelect call to hold the ids of loaded rows whose isRead is 0.
     */
    var noHaveReadList: MutableList<Int>? = null
    var massageAdapter: MassageAdapter? = null
    var massageBean: MassageBean? = null
    var myDialog: MyDialog? = null
    /**
     * True means multi-select mode; the button below toggles it and passes it to the adapter.
     */
    var type: Boolean = false

    /**
     * page is the last page fetched; maxpage comes only from the pages field of the first initData
     * reply.
     */
    var page: Int = 1
    var maxpage: Int = 1
    var massageModelIpl = MassageModelIpl()

    override fun initData() {

        massageModelIpl.initData(context, activity, 1, 15, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {

                massageBean = null
                massageBean = NetControl(context, activity).backJson(response?.body(), MassageBean::class.java)
                if (massageBean?.code == 200) {
                    // The double-bang throws if a 200 reply carries no pages value.
                    val pages = massageBean?.data?.pages!!
                    maxpage = pages
                    initListViewData()
                }
            }
        })


        massageBinding.btnSelectMore.setOnClickListener {
            if (type) {
                type = false
                massageBinding.btnSelectMore.text = "多选"

            } else {
                type = true
                massageBinding.btnSelectMore.text = "取消多选"
            }
            massageAdapter?.ChangeType(type)
            massageAdapter?.notifyDataSetChanged()

            // Each tick callback toggles one id: tapping the box for id 7 once adds 7 to list, and
            // tapping it again removes it.
            massageAdapter?.setCheckClick(object : MassageAdapter.CheckClick{
                override fun sendClickId(id: Int) {
                    var s: MutableList<Int> = mutableListOf()
                    s.add(id)
                    // 如果两个集合没有重复的部分，返回true
                    if (Collections.disjoint(list, s)){
                        list?.add(id)
                    }else{
                        list?.remove(id)
                    }
                }
            })
        }

        massageBinding.btnAllIsRead.setOnClickListener {
            readAll()
        }
    }

    /**
     * The adapter is built once over massageBean; later calls only notify it, which relies on
     * update and loadMore editing that bean's list rather than replacing the bean.
     */
    private fun initListViewData() {
        if (massageAdapter == null) {
            massageAdapter = MassageAdapter(massageBean, layoutInflater, type)
            massageBinding.listView.adapter = massageAdapter
        } else {
            massageAdapter?.notifyDataSetChanged()
        }

        massageAdapter?.setRlClick(object : MassageAdapter.RlClick {

            // The id here is the row position, which is forwarded as the position extra and to
            // ReadSimple, where it is used as a list index.
            override fun sendRLClickId(id: Int) {
                val intent = Intent()
                intent.setClass(context, MassageDetActivity::class.java)
                intent.putExtra("bean", JsonUtil.toJson(massageBean))
                intent.putExtra("position", id)
                context.startActivity(intent)
                ReadSimple(id)
                // Finishing this activity after starting the detail screen means the list is built
                // again from initData when it is next opened.
                activity.finish()
            }
        })
    }

    override fun update() {

        // Refreshing restarts paging, so the next loadMore asks for page 2, and drops the
        // selection, as the reloaded rows show every box unticked.
        page = 1
        list?.clear()

        massageModelIpl.upData(context, activity, 1, 15, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val bean = NetControl(context, activity).backJson(response?.body(), MassageBean::class.java)
                if (bean?.code == 200) {
                    // The old rows are cleared from the shared list instead of swapping the bean,
                    // so the adapter keeps the same list; the reply body is parsed again for the
                    // size and once more for each row.
                    massageBean?.data?.list?.clear()
                    val size = NetControl(context, activity).backJson(response?.body(), MassageBean::class.java)?.data?.list?.size!!

                    // An empty page gives the range 0..-1, so no rows are added and the list stays
                    // empty.
                    for (i in 0..size - 1) {
                        massageBean?.data?.list?.add(NetControl(context, activity).backJson(response?.body(), MassageBean::class.java).data.list[i])
                    }

                    initListViewData()
                }
                // The refresh spinner is stopped whether or not the code was 200, and onError
                // stops it as well.
                massageBinding.listView.finishRefresh()

            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                massageBinding.listView.finishRefresh()
            }
        })
    }

    override fun loadMore() {
        // With page 2 and maxpage 3, page 3 is requested; at page 3 nothing is sent and only the
        // spinner is stopped.
        if (page < maxpage) {
            page++

            massageModelIpl.LoadMoreData(context, activity, page, 15, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val bean = NetControl(context, activity).backJson(response?.body(), MassageBean::class.java)
                    if (bean?.code == 200) {
                        val size = NetControl(context, activity).backJson(response?.body(), MassageBean::class.java)?.data?.list?.size!!
                        for (i in 0..size - 1) {
                            massageBean?.data?.list?.add(NetControl(context, activity).backJson(response?.body(), MassageBean::class.java).data.list[i])
                        }
                        initListViewData()
                    } else {
                        // Rolling page back on a non-200 code or an error makes the next pull ask
                        // for the same page again.
                        page--
                    }
                    massageBinding.listView.finishLoadMore()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    page--
                    massageBinding.listView.finishLoadMore()
                }
            })
        } else {
            massageBinding.listView.finishLoadMore()
        }
    }

    override fun readAll() {

        // 全部已读接口调用两次，第二次的返回结果用于提示
        massageModelIpl.readAll(context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // Nothing is shown if the first call fails, because only its onSuccess starts the
                // second call.
                massageModelIpl.readAll(context, activity, object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {

                        Log.e("测试全部已读接口返回", response?.body())
                        val bean = NetControl(context, activity).backJson(response?.body(), UerNewsReadedBean::class.java)
                        if (bean?.code == 200) {
                            // Action 1 makes either dialog button refresh the list, so the rows
                            // show their new read state.
                            ShowToast("\n已全部标记为已读\n", 1)

                        } else {
                            ShowToast("${bean!!.msg}", 1)
                        }
                    }
                })
            }
        }
        )
    }


    /**
     * Ids of the rows ticked in multi-select mode, filled by the check callback and cleared by
     * update and delectSelect.
     */
    var list: MutableList<Int>? = null

    init {
        list = mutableListOf()
    }

    override fun delectSelect() {

        noHaveReadList = mutableListOf()

        (0..massageBean?.data?.list?.size!! - 1).forEach {
            if (massageBean?.data?.list?.get(it)?.isRead == 0) {
                noHaveReadList?.add(massageBean?.data?.list?.get(it)?.id!!)
            }
        }




        // 将选中的id拼接成逗号分隔的字符串
        var id = ""
        (0..list?.size?.minus(1)!!).forEach {
            // For list [3, 5, 8] the steps give "3,", then "5,3,", then "5,3,8", so earlier ids
            // come out in reverse order and only the last one keeps its place; an empty list
            // leaves id as "".
            id = if (it < list?.size?.minus(1)!!) {
                "${list?.get(it)},$id"
            } else {
                "$id${list?.get(it)}"
            }
        }

        // 如果两个集合没有重复的部分，返回true
        if (!Collections.disjoint(noHaveReadList, list)) {
            // Action 0 only shows the message, while the selection is dropped and update reloads
            // page 1 at once.
            ShowToast("\n不能删除未读消息\n请重试\n", 0)
            list?.clear()
            update()
        } else {


            // An empty selection sends nothing, and this check runs only after the unread check
            // has passed.
            if (list?.size!! == 0)
                return

            Log.e("测试参数", id)

            massageModelIpl.delectSelect(context, activity, id, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {

                    Log.e("测试删除返回数据", response?.body())
                    val bean = NetControl(context, activity).backJson(response?.body(), MassageDeleteBean::class.java)
                    if (bean?.code == 200) {
                        // On success action 1 reloads the list when the dialog is dismissed; on
                        // failure action 0 leaves the rows as they are.
                        ShowToast("\n删除成功\n", 1)
                    } else {
                        ShowToast("\n${bean!!.msg}\n", 0)
                    }
                }
            })
        }
    }

    override fun ReadSimple(id: Int) {
        // id is a row position, so it must be within the currently loaded list; that row's message
        // id is what gets sent.
        massageModelIpl.updateUerNews(context, activity, massageBean?.data?.list?.get(id)?.id!!, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试已读返回", response?.body())
            }
        })
    }

    /**
     * One MyDialog is reused for every message, and each call sets up its buttons again; action 1
     * makes both buttons call update, and any other value leaves the data unchanged.
     */
    private fun ShowToast(s: String, action: Int) {
        if (null == myDialog) {
            myDialog = MyDialog()
        }
        myDialog?.initDialog(activity as AppCompatActivity, s)

        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {

                if (action == 1) {
                    update()
                }
            }

            override fun cilckCancleButton(view: View) {


                if (action == 1) {
                    update()
                }
            }
        })
    }


}
