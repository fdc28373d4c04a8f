/*
 * Shows a paged list of upcoming shifts and lets the user take one. Pages are requested through
 * vm.getData and come back as JSON in backBean, which builds the adapter from the first reply or,
 * once an adapter exists, clears or extends the list it holds. Tapping a row stores its id in
 * workId and asks vm.myNextReceiveShift whether the user already holds a shift. Only an empty
 * reply opens the confirm dialog, whose confirm button calls vm.addReceiveShift. The callbacks,
 * the refresh listeners and onPause/onResume all share page, maxpage, bean and adapter.
 */
package com.renravex.ehome.mvvm.view

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.MainActivity
import com.renravex.ehome.R
import com.renravex.ehome.adapter.FssignmentAdapter
import com.renravex.ehome.databinding.FragmentFssignmentBinding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.binding.AddReceiveShiftBean
import com.renravex.ehome.mvvm.binding.MyNextReceiveShiftBean
import com.renravex.ehome.mvvm.binding.NextReceiveShiftBean
import com.renravex.ehome.mvvm.vm.FssignmentVm
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.util.MyDialog
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class FssignmentFragment:BaseMVVMFragment() {
    override fun SetView(): View {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_fssignment,null,false)
        return binding.root
    }

    override fun findView() {

    }

    override fun initVM() {

        // vm is a lateinit field that initData and initInterNet use, so reading it before this
        // assignment throws.
        vm = FssignmentVm(context!!,activity as Activity)
    }
    /**
     * page is the 1-based page sent with the next request, and maxpage, taken from the first
     * reply's page.pages, caps load-more.
     */
    var page = 1
    var maxpage = 1
    /**
     * The adapter is built on this parsed first reply, so later pages are added into its data
     * list.
     */
    var bean:NextReceiveShiftBean? = null
    /**
     * Holds the id of the last tapped row until the confirm dialog passes it to addReceiveShift.
     */
    var workId = "0"
    override fun initData() {
        /**
         * 下一班
         */
        vm.SetSendBack(object :FssignmentVm.SendDataBack{
            // Both indicators are stopped so the list does not stay in a loading state after a
            // failed request.
            override fun backErrorMassage(string: String?) {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                context!!.alert (string!!).show()
            }

            override fun backBean(string: String?) {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                if (adapter == null){
                    //更新maxpage
                    bean = NetControl(context!!,activity as Activity).backJson(string,NextReceiveShiftBean::class.java)
                    // An error reply is shown and no adapter is built from it.
                    if (bean?.code != 200){
                        context!!.alert(bean?.msg ?: "").show()
                        return
                    }
                    // For example, pages = 3 lets load-more fetch pages 2 and 3 and then stop.
                    maxpage = bean?.page?.pages!!
                    //传递到adapter里面去
                    adapter = FssignmentAdapter(bean!!,layoutInflater)
                    binding.listView.adapter = adapter
                }else{
                    // On a refresh the old rows are cleared before the new page is appended, since
                    // the adapter keeps pointing at this bean.
                    //解析数据
                    val bean1 = NetControl(context!!,activity as Activity).backJson(string,NextReceiveShiftBean::class.java) as NextReceiveShiftBean
                    if (bean1.code == 200){
                        // Page 1 means a pull-to-refresh or reload, so the previous rows are
                        // dropped, while higher pages keep them and append.
                        if (page == 1){
                            bean?.data?.clear()
                        }
                        if(bean != null){
                            bean!!.data?.addAll(NetControl(context!!,activity as Activity).backJson(string,NextReceiveShiftBean::class.java).data!!)
                        }
                        adapter?.notifyDataSetChanged()
                    }else{
                        context!!.alert(bean1.msg!!).show()
                    }
                }
                // The listener is set again after every reply, so a rebuilt adapter also gets one.
                adapter?.SetClick(object : FssignmentAdapter.OnClick{
                    override fun click(id: String, name: String) {
                        workId = id!!
                        // Only whether the user already holds a shift matters in backMyBean, so a
                        // single row of page 1 is requested.
                        vm.myNextReceiveShift("1","1")
                    }

                })//接口回调
            }

            override fun backAddBean(bean: AddReceiveShiftBean) {

                // On success the dialog opens with type 1, whose buttons both lead to
                // MainActivity, and the list is reloaded from page 1.
                if (bean.code == 200){
                    ShowToast("接班成功","",1)
                    //重新刷新
                    page = 1
                    initInterNet()
                }else{
                    context?.alert (bean.msg)?.show()
                }
            }

            override fun backMyBean(myNextReceiveShiftBean: MyNextReceiveShiftBean) {
               if (myNextReceiveShiftBean.code == 200) {
                   //接口返回的data是空的，那么询问是否接取本班
                   if (myNextReceiveShiftBean.data.size == 0) {
                       // Type 0 makes the confirm button call addReceiveShift with workId.
                       ShowToast("您确定要接取本班？", workId, 0)
                   } else {
                       context!!.alert("您已接取别的班，请先交班").show()
                   }
               }else{
                   context!!.alert (myNextReceiveShiftBean.msg).show()
               }

            }

        })
        initInterNet()//请求网络，初始化
        page = 1
        initInterNet()
    }
    /**
     * Page size sent with every getData request.
     */
    var size = 6
    var adapter:FssignmentAdapter? = null

    override fun SetListener() {
        //刷新
        binding.refresh.setOnRefreshListener {
            page = 1
            initInterNet()
        }
        //加载更多
        binding.refresh.setOnLoadMoreListener {
            // With maxpage = 3, load-more at page 3 sends no request and only stops the indicator.
            if (page<maxpage){
                page++
                initInterNet()
            }else{
                binding.refresh.finishLoadMore()
            }
        }
    }
    fun initInterNet(){
        vm.getData(page.toString(),size.toString())
    }
    var myDialog:MyDialog? = null
    /**
     * One MyDialog is created and reused, and each call sets its text and replaces its button
     * callback, so id and type come from the latest call.
     */
    internal fun ShowToast(s:String,id:String,type:Int){
        if (myDialog == null){
            myDialog = MyDialog()
        }
        myDialog?.initDialog(activity!! as Activity,s)
        myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                if (type == 0){
                    vm.addReceiveShift (id)
                }else{
                    context?.startActivity<MainActivity>("fragment" to 1)
                }
            }

            // Cancel does nothing for the type 0 question, while after a successful take (type 1)
            // either button goes to MainActivity with fragment 1.
            override fun cilckCancleButton(view: View) {
                if (type == 1){
                    context?.startActivity<MainActivity>("fragment" to 1)
                }
            }

        })
    }


    var zLoadingDialog:ZLoadingDialog? = null
    /**
     * Creates one ZLoadingDialog lazily and shows it with the given hint, an orange double-circle
     * animation and no cancel on an outside touch.
     */
    private fun initLoading(s:String){
        if(zLoadingDialog == null){
            zLoadingDialog = ZLoadingDialog(context!!)
        }
        val color = context?.resources?.getColor(R.color.orange)!!
        zLoadingDialog?.setCanceledOnTouchOutside(false)
            ?.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
            ?.setHintTextSize(13f)
            ?.setHintText(s)
            ?.setLoadingColor(color)
            ?.setCanceledOnTouchOutside(false)
            ?.show()
    }

    lateinit var vm: FssignmentVm
    override fun onPause() {
        super.onPause()
        Log.e("测试是否暂停","已暂停")
        // Clearing the adapter makes the next backBean rebuild it from a fresh parse instead of
        // appending to the old list, so resuming reloads the list from page 1.
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // bean is set only after a first reply has been parsed, so this reload runs only when a
        // list was loaded before and the adapter was cleared in onPause.
        if (adapter == null && bean != null){
            page = 1
            initInterNet()
        }
    }

    lateinit var binding:FragmentFssignmentBinding
}
