/*
 * Shows one work order passed in as JSON, fetches its full record from the server, and turns the
 * order's status into a single action button whose label and click handler depend on that status
 * and on the IsSwitchOpen flag. initData fills the text fields from the intent bean at once, while
 * the WorkOrderDetail callback later drives initBtnTextAndClick, the picture slots and
 * initPhoneNumber. Payment goes from selectPayMethod through initPayData into one of three
 * branches: payV2 on a worker thread reporting through mHandler, wxPay whose outcome comes back
 * through payResult read in onResume, or the balance confirmation dialog. myDialog, alertDialog
 * and zLoadingDialog are each created once and reused by every method that shows them.
 */
package com.renravex.ehome.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.renravex.ehome.MainActivity
import com.renravex.ehome.R
import com.renravex.ehome.base.BaseActivity
import com.renravex.ehome.bean.ApplyBean
import com.renravex.ehome.bean.BindPhoneAXBBean
import com.renravex.ehome.bean.IndexFragmentListBean
import com.renravex.ehome.bean.OrderDetBean
import com.renravex.ehome.bean.QueryMySettledWorkOrder2Bean
import com.renravex.ehome.bean.QueryUserWXCStatus
import com.renravex.ehome.bean.SendBillBean
import com.renravex.ehome.bean.WxPublishOrder
import com.renravex.ehome.mvvm.view.EvaluateActivity
import com.renravex.ehome.mvvm.view.LookOrderEndReportActivity
import com.renravex.ehome.mvvm.view.ReceiverEvaluateActivity
import com.renravex.ehome.mvvm.view.ReceiverToDoActivity
import com.renravex.ehome.net.NetControl
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity
import com.renravex.ehome.util.JsonUtil
import com.renravex.ehome.util.MyDialog
import com.renravex.ehome.util.PayResult
import com.renravex.ehome.util.PermissionUtils
import com.renravex.ehome.util.Sp
import com.renravex.ehome.util.Typeback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

/**
 * initData writes into the TextView fields, so findView must have assigned them first; if it has
 * not, the ?. calls skip those writes without any error.
 */
class IndexDetActivity : BaseActivity() {

    /**
     * Set to this in initData and cast back to IndexDetActivity for Glide; it stays null until
     * initData runs.
     */
    var context: Context? = null

    lateinit var sp: Sp
    lateinit var netControl: NetControl
    lateinit var activity: Activity
    /**
     * Parsed from the "data" extra; being lateinit, any read before initData throws
     * UninitializedPropertyAccessException. Its id and totalOrderMoney also feed initPayData.
     */
    lateinit var Bean: IndexFragmentListBean.DataBean.ListBean
    /**
     * Assigned only in the "0" and "1" branches of initPayData.
     */
    lateinit var applyBean: ApplyBean

    /**
     * Decides between the grab action and the cancel or hidden button when the order status is 0.
     */
    var isType: Boolean = false

    var myDialog: MyDialog? = null
    private var alertDialog: AlertDialog? = null
    var zLoadingDialog: ZLoadingDialog? = null

    /**
     * Never changed in this class, so initPayData always sends it as "0".
     */
    var payOrderNum = 0

    /*数字加密---必须有*/
    var phoneNumber: String = ""

    private var tvTitle: TextView? = null
    private var tvType: TextView? = null
    private var tvNum: TextView? = null
    private var tvTime: TextView? = null

    private var tvGet: TextView? = null
    private var tvDesc: TextView? = null
    private var tvProvice: TextView? = null
    private var tvCity: TextView? = null
    private var tvMoney: TextView? = null

    private var imageBack: ImageView? = null
    private var btnSend: Button? = null

    override fun GetLayout(): Int {
        return R.layout.activity_index_list_det
    }

    override fun findView() {
        this.imageBack = this.findViewById<View>(R.id.image_back) as ImageView?

        this.tvTitle = this.findViewById(R.id.tv_title)
        this.tvType = this.findViewById(R.id.tv_type)
        this.tvNum = this.findViewById(R.id.tv_num)

        this.tvTime = this.findViewById(R.id.tv_time)

        this.tvGet = this.findViewById(R.id.tv_get)
        this.tvDesc = this.findViewById(R.id.tv_desc)
        this.tvProvice = this.findViewById(R.id.tv_provice)
        this.tvCity = this.findViewById(R.id.tv_city)
        this.tvMoney = this.findViewById(R.id.tv_money)

        this.btnSend = this.findViewById(R.id.btn_send) as Button?
    }

    override fun initData() {
        this.sp = Sp(this)
        this.netControl = NetControl(this, this)

        this.activity = this
        // A second NetControl alongside netControl; the detail request and its parsing use this
        // local instance, which the callback captures.
        val net_methed = NetControl(this, activity)

        val stringExtra = this.intent.getStringExtra("data")

        val type = this.intent.getStringExtra("StatusType")
        // Only the presence of the extra counts: an empty string still sets isType to true.
        if (type == null) this.isType = false else this.isType = true

        // Assigned here, before the text fields below and any payment method read it.
        this.Bean = JsonUtil.parseJson(stringExtra, IndexFragmentListBean.DataBean.ListBean::class.java)

        this.context = this
        val bean = this.Bean

        // The detail request is asynchronous: the lines after this call fill the fields from Bean
        // immediately, while status, pictures and the phone binding wait for onSuccess. The id is
        // sent as a string.
        net_methed.WorkOrderDetail("${bean.id}", object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val detBean = net_methed.backJson(response?.body(), OrderDetBean::class.java);

                // Entry 0 of mapList carries the workOrder whose status picks the button; the same
                // entry feeds tv_status below.
                this@IndexDetActivity.initBtnTextAndClick(detBean)

                val tv = this@IndexDetActivity.findViewById<TextView>(R.id.tv_status)
                // The string template turns a null status into the text "null" before
                // Typeback.backStatus receives it.
                tv.text = com.renravex.ehome.util.Typeback.backStatus("${detBean?.data?.mapList?.get(0)?.workOrder?.status}")

                val lastPicName = detBean?.data?.mapList?.size
                Log.e("测试状态", "$lastPicName")

                // The list size decides how many pictures show, with picurl read from index 2
                // onward. Size 5 loads indexes 2, 3 and 4 into iv_picture, iv_picture1 and
                // iv_picture2 and makes both extra slots visible; size 4 loads 2 and 3 and reveals
                // only iv_picture1; size 3 loads index 2 into iv_picture; any other size loads no
                // picture.
                if (detBean?.data?.mapList?.size == 5) {

                    val iv1 = this@IndexDetActivity.findViewById<ImageView>(R.id.iv_picture1)
                    iv1.visibility = View.VISIBLE
                    val iv2 = this@IndexDetActivity.findViewById<ImageView>(R.id.iv_picture2)
                    iv2.visibility = View.VISIBLE

                    // The cast holds because initData assigned context = this before starting the
                    // request.
                    Glide.with(this@IndexDetActivity.context as IndexDetActivity).load(detBean?.data?.mapList?.get(2)?.picurl)
                            .into(this@IndexDetActivity.findViewById<View>(R.id.iv_picture) as ImageView)

                    Glide.with(this@IndexDetActivity.context as IndexDetActivity).load(detBean?.data?.mapList?.get(3)?.picurl)
                            .into(this@IndexDetActivity.findViewById<View>(R.id.iv_picture1) as ImageView)

                    Glide.with(this@IndexDetActivity.context as IndexDetActivity).load(detBean?.data?.mapList?.get(4)?.picurl)
                            .into(this@IndexDetActivity.findViewById<View>(R.id.iv_picture2) as ImageView)

                } else if (detBean?.data?.mapList?.size == 4) {
                    val iv1 = this@IndexDetActivity.findViewById<ImageView>(R.id.iv_picture1)
                    iv1.visibility = View.VISIBLE


                    Glide.with(this@IndexDetActivity.context as IndexDetActivity).load(detBean?.data?.mapList?.get(2)?.picurl)
                            .into(this@IndexDetActivity.findViewById<View>(R.id.iv_picture) as ImageView)

                    Glide.with(this@IndexDetActivity.context as IndexDetActivity).load(detBean?.data?.mapList?.get(3)?.picurl)
                            .into(this@IndexDetActivity.findViewById<View>(R.id.iv_picture1) as ImageView)

                } else if (detBean?.data?.mapList?.size == 3) {
                    Glide.with(this@IndexDetActivity.context as IndexDetActivity).load(detBean.data?.mapList?.get(2)?.picurl)
                            .into(this@IndexDetActivity.findViewById<View>(R.id.iv_picture) as ImageView)

                }
                // Entry 1 of mapList supplies the other party's phone; get(1) needs at least two
                // entries, while a null list just yields null.
                this@IndexDetActivity.initPhoneNumber(detBean?.data?.mapList?.get(1)?.phone)
            }
        })
        // These fields come straight from the intent bean, so they appear before the server answer
        // arrives.
        this.tvTitle?.text = this.Bean.taskName

        // For example, startTime "9:00" and endTime "18:00" give "9:00-18:00"; a null value shows
        // as "null".
        this.tvTime?.text = "${this.Bean.startTime}" + "-" + "${this.Bean.endTime}"

        this.tvNum?.text = "${this.Bean.id}"
        this.tvGet?.text = "个人"            //任务类别
        this.tvCity?.text = "${this.Bean.city} ${this.Bean.detailAddress}"
        this.tvDesc?.text = "${this.Bean.taskRemark}"

        println("列表")
        println("${this.Bean.taskRemark}")

        this.tvType?.text = Typeback.Type(this.Bean.taskId)
        // Prefixes the yuan sign and a space, so a totalOrderMoney of 120.0 shows as "¥ 120.0".
        this.tvMoney?.text = "\u00a5 ${this.Bean.totalOrderMoney}"

    }

    /*生成虚拟号码*/
    private fun initPhoneNumber(phone: String?) {
        // Sends the value stored under "phone" together with the counterpart phone to
        // bindPhoneAXB.
        this.netControl.bindPhoneAXB(this.sp.getString("phone"), phone, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val bean = netControl.backJson(response?.body(), BindPhoneAXBBean::class.java)
                // When the response carries no privacyNumber, phoneNumber keeps its previous
                // value, an empty string at first.
                this@IndexDetActivity.phoneNumber = bean?.data?.privacyNumber ?: this@IndexDetActivity.phoneNumber
                Log.e("测试号码加密返回值", response?.body())
            }
        })
    }

    private fun initBtnTextAndClick(detBean: OrderDetBean?) {
        // IsSwitchOpen selects between two status tables: true offers 抢单, 开工, 完工, 申请结单 and 评价,
        // while false offers 取消订单, 抢单, 付款, 查看完工报告 and 评价.
        if (this.sp.getBoolean("IsSwitchOpen")) {

            // If detBean, mapList, entry 0, workOrder or status is null, the when falls through to
            // else and hides the button.
            when (detBean?.data?.mapList?.get(0)?.workOrder?.status) {
                0 -> {
                    // With status 0, only a StatusType extra exposes the grab action; without one
                    // the button disappears.
                    if (isType) {
                        this.btnSend?.text = "抢单"
                        this.btnSend?.setOnClickListener(GrabOrderClickListener(this))
                    } else {
                        this.btnSend?.visibility = View.GONE
                    }
                }

                1 -> {
                    this.btnSend?.text = "开工"
                    this.btnSend?.setOnClickListener {

                        // Status matched 1 through this same chain, so every link was non-null
                        // when the listener was set.
                        this.initStartWord(detBean.data!!.mapList!![0]!!.workOrder!!.id)
                    }
                }
                3 -> {
                    this.btnSend?.text = "完工"
                    this.btnSend?.setOnClickListener {


                        // Passes the order id under "Id" and finishes this screen, so Back from
                        // the next screen does not return here.
                        var intent = Intent()
                        intent.setClass(this@IndexDetActivity, ReceiverToDoActivity::class.java)
                        intent.putExtra("Id", detBean.data!!.mapList!![0]!!.workOrder!!.id)
                        startActivity(intent);
                        this@IndexDetActivity.finish()

                    }
                }
                4 -> {
                    this.btnSend?.text = "申请结单"
                    this.btnSend?.setOnClickListener {

                        // On success initOverWord reports through ShowToast with 5, whose confirm
                        // opens MyOrderActivity.
                        this.initOverWord(detBean.data!!.mapList!![0]!!.workOrder!!.id)
                    }

                }

                9 -> {
                    this.btnSend?.text = "评价"
                    this.btnSend?.setOnClickListener {
                        var intent = Intent()
                        intent.setClass(this@IndexDetActivity, ReceiverEvaluateActivity::class.java)
                        intent.putExtra("Id", detBean.data!!.mapList!![0]!!.workOrder!!.id)
                        startActivity(intent);
                        this@IndexDetActivity.finish()
                    }

                }
                else -> {
                    this.btnSend?.visibility = View.GONE
                    Log.e("测试状态1", "${detBean?.data?.mapList?.get(0)?.workOrder?.status}")

                }
            }
        } else {
            // The same null fall-through to else applies in this table.
            when (detBean?.data?.mapList?.get(0)?.workOrder?.status) {
                0 -> {
                    // isType is read the opposite way here: without a StatusType extra, status 0
                    // offers cancelling through CloseOrderClickListener, which also receives
                    // detBean.
                    if (!isType) {
                        this.btnSend?.text = "取消订单"
                        this.btnSend?.setOnClickListener(CloseOrderClickListener(this, detBean))
                    } else {
                        this.btnSend?.text = "抢单"
                        this.btnSend?.setOnClickListener(GrabOrderRetryClickListener(this))
                    }

                }
                1 -> {
                    this.btnSend?.visibility = View.GONE

                    this.btnSend?.text = "催单"

                }
                2 -> {
                    this.btnSend?.text = "付款"
                    this.btnSend?.setOnClickListener(WorkOrderDetailClickListener(this))
                }
                4 -> {
                    this.btnSend?.text = "查看完工报告"

                    this.btnSend?.setOnClickListener {
                        val intent1 = Intent()
                        intent1.setClass(this@IndexDetActivity, LookOrderEndReportActivity::class.java)
                        // The report screen gets the order id under "Id" and receiverId as a
                        // string, where a null receiverId becomes "null".
                        intent1.putExtra("Id", detBean.data?.mapList?.get(0)?.workOrder?.id)

                        intent1.putExtra("receiverId", "${detBean!!.data?.mapList?.get(0)?.workOrder?.receiverId}")
                        startActivity(intent1);
                        this@IndexDetActivity.finish()
                    }

                }

                9 -> {
                    this.btnSend?.text = "评价"
                    this.btnSend?.setOnClickListener {
                        val intent1 = Intent()
                        intent1.setClass(this@IndexDetActivity, EvaluateActivity::class.java)
                        // Only the order id is passed here, unlike the report screen, which also
                        // gets receiverId.
                        intent1.putExtra("Id", detBean?.data?.mapList?.get(0)?.workOrder?.id)

                        startActivity(intent1);
                        this@IndexDetActivity.finish()
                    }

                }
                else -> {
                    this.btnSend?.visibility = View.GONE
                    Log.e("测试状态2", "${detBean?.data?.mapList?.get(0)?.workOrder?.status}")

                }
            }
        }

    }

    /*申请结单*/
    private fun initOverWord(OrderId: Int) {
        // A code of 200 leads to ShowToast with 5, which opens MyOrderActivity on confirm; any
        // other code shows the server msg with 100, which causes no navigation.
        this.netControl.queryMySettledWorkOrder2(OrderId, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试申请结单", response?.body())

                val bean = this@IndexDetActivity.netControl.backJson(response?.body(), QueryMySettledWorkOrder2Bean::class.java)
                if (bean.code == 200) {
                    this@IndexDetActivity.ShowToast("申请结单成功", 5)
                } else {
                    this@IndexDetActivity.ShowToast(bean.msg, 100)
                }
            }
        })
    }

    /*开工*/
    private fun initStartWord(OrderId: Int) {
        // Builds a fresh NetControl from context and this instead of using netControl; a 200
        // answer leads to ShowToast with 2, whose confirm opens MyOrderActivity.
        NetControl(context, this).startWorkOrder(OrderId, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试开工", response?.body())
                // response!! throws a NullPointerException if the callback receives a null
                // response.
                val bean = NetControl(this@IndexDetActivity.context, this@IndexDetActivity.activity).backJson(response!!.body(), SendBillBean::class.java)

                if (bean.code == 200) {
                    this@IndexDetActivity.ShowToast("开单成功", 2)
                } else {
                    this@IndexDetActivity.ShowToast(bean.msg, 100)
                }
            }
        })
    }

    override fun setListener() {
        // The back arrow goes through onBackPressed, which only defers to super.
        this.imageBack?.setOnClickListener { this.onBackPressed() }
        this.findViewById<ImageView>(R.id.Image_phone).setOnClickListener(CallPhoneClickListener(this))
    }

    /*电话权限必须有*/
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are also handed to PermissionUtils; overriding this method is what lets it
        // receive them.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    val REQUEST_CALL_PERMISSION = 10111

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Holds the value read in onResume; onStop checks whether it is empty to decide whether to
     * dismiss the loading dialog.
     */
    var payResult: String = ""
    /**
     * Set by wxPay from the server's order number and later queried by initPayResult.
     */
    var wxPayNo: String = ""

    /**
     * 显示dialog
     */
    fun ShowToast(s: String, p: Int) {
        if (this.myDialog == null) myDialog = MyDialog()
        this.myDialog?.initDialog(this, s)
        this.myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {
                if (p == 0) {
                    val intent = Intent()
                    intent.setClass(this@IndexDetActivity, ToDoTaskActivity::class.java)
                    startActivity(intent);
                    this@IndexDetActivity.finish()//0 跳转到待办页面
                } else if (p == 4) {
                    val intent = Intent()
                    intent.setClass(this@IndexDetActivity, MyOrderActivity::class.java)
                    startActivity(intent);
                    this@IndexDetActivity.finish()//支付成功页面
                } else if (p == 5) {
                    val intent = Intent()
                    intent.setClass(this@IndexDetActivity, MyOrderActivity::class.java)
                    startActivity(intent);
                    this@IndexDetActivity.finish()//申请结单页面
                } else if (p == 2) {
                    this@IndexDetActivity.startActivity<MyOrderActivity>()//开工页面
                    this@IndexDetActivity.finish()
                }
            }

            override fun cilckCancleButton(view: View) {
               
            }
        })

    }

    /*支付方式选择*/
   fun selectPayMethod() {

        // A new Builder is made on every call, but the dialog is created only the first time;
        // later calls reuse it and swap in a freshly inflated view.
        val builder = AlertDialog.Builder(this)
        if (this.alertDialog == null) this.alertDialog = builder.create()
        val view = View.inflate(this, R.layout.dialog_select_pay, null)
        val llZhifubao = view.findViewById(R.id.ll_zhifubao) as LinearLayout
        val llWeixin = view.findViewById(R.id.ll_weixin) as LinearLayout
        val llYue = view.findViewById(R.id.ll_yue) as LinearLayout

        val cancel = view.findViewById(R.id.cancel) as ImageView
        // Outside taps do not close the dialog; the cancel icon dismisses it, and the "0" branch
        // of initPayData dismisses it after payV2 has started.
        this.alertDialog?.setCanceledOnTouchOutside(false)
        llZhifubao.setOnClickListener {
            // 支付宝
            this@IndexDetActivity.initPayData("0")

        }

        llWeixin.setOnClickListener {
            //微信
            this@IndexDetActivity.initPayData("2")
        }

        llYue.setOnClickListener {
            //余额
            this@IndexDetActivity.initPayData("1")
        }

        cancel.setOnClickListener {
            this@IndexDetActivity.alertDialog?.dismiss()
        }
        this.alertDialog?.setView(view)
        this.alertDialog?.show()

    }

    /*订单生成*/
    private fun initPayData(payType: String?) {
        // onSuccess dismisses this loading dialog before it branches.
        this.showZLoadingImage("正在生成订单...")
        // Every argument goes as a string; for example, a totalOrderMoney of 120.0 is sent as
        // "120.0" and payOrderNum as "0".
        this.netControl.payWorkOrderByWOrkOrderId(payType, "${this.payOrderNum}", "${this.Bean.totalOrderMoney}", "${this.Bean.id}", object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试支付宝支付返回", response?.body())
                this@IndexDetActivity.zLoadingDialog?.dismiss()

                // The same endpoint answers in different shapes: "0" and "1" are parsed as
                // ApplyBean and "2" as WxPublishOrder, while any other payType parses nothing.
                when (payType) {

                    "0" -> {
                        this@IndexDetActivity.applyBean = this@IndexDetActivity.netControl.backJson(response?.body(), ApplyBean::class.java)

                        // A non-200 code shows an Anko alert and returns before any payment SDK is
                        // called.
                        if (this@IndexDetActivity.applyBean.code != 200) {
                            this@IndexDetActivity.alert("请求错误，请重试").show()
                            return
                        }

                        //调用支付宝支付方式
                        this@IndexDetActivity.payV2(this@IndexDetActivity.applyBean.data.orderStr)

                        // The selection dialog closes only after payV2 has launched its thread.
                        if (this@IndexDetActivity.alertDialog != null) this@IndexDetActivity.alertDialog?.dismiss()

                    }
                    "1" -> {
                        // This branch calls no payment SDK; it only asks for confirmation through
                        // ShowToastBalance with the total and the returned orderNo.
                        this@IndexDetActivity.applyBean = this@IndexDetActivity.netControl.backJson(response?.body(), ApplyBean::class.java)

                        if (this@IndexDetActivity.applyBean.code != 200) {
                            this@IndexDetActivity.alert("请求错误，请重试").show()
                            return
                        }

                        //余额
                        this@IndexDetActivity.ShowToastBalance("${this@IndexDetActivity.Bean.totalOrderMoney}", this@IndexDetActivity.applyBean.data.orderNo)

                    }
                    "2" -> {
                        //微信
                        val bean = this@IndexDetActivity.netControl.backJson(response!!.body(), WxPublishOrder::class.java)
                        if (bean.code != 200) {
                            this@IndexDetActivity.alert("请求错误，请重试").show()
                            return
                        }
                        // wxPay only sends the request; the outcome comes back later through
                        // payResult in onResume.
                        this@IndexDetActivity.wxPay(bean)
                    }
                }


            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                Toast.makeText(this@IndexDetActivity, response?.message(), Toast.LENGTH_SHORT).apply { show() }.show()
            }
        })
    }

    /**
     * Tags the message sent from payV2's worker thread so that mHandler can recognise it.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Created while the activity is constructed, so it binds to the main looper and handleMessage
     * runs on the UI thread, where showing dialogs is allowed.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the Map that PayTask.payV2 returned inside payV2.
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = payResult.result// 同步返回需要验证的信息
                    // Only "9000" continues to showProgress; any other status, including null,
                    // shows the 支付失败 alert.
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        this@IndexDetActivity.showProgress()
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        this@IndexDetActivity.alert("支付失败").show()
                        return
                    }
                }
            }
        }
    }

    /*调用支付宝*/
    fun payV2(data: String) {
        // PayTask.payV2 blocks until the user finishes paying, so it runs on a new thread and
        // hands its result to mHandler instead of touching views.
        val runnable = Runnable {
            val alipay = PayTask(this@IndexDetActivity)
            val result = alipay.payV2(data, true)
            Log.i("msp", result.toString())

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(runnable)
        payThread.start()
    }

    private fun wxPay(bean: WxPublishOrder) {
        // Creates the API with a null app id and then registers the appid supplied by the server;
        // every PayReq field, the sign included, is copied from the response, so the client
        // computes nothing itself.
        val msgApi = WXAPIFactory.createWXAPI(this, null)
        msgApi.registerApp(bean.data.appid)
        // Stored before the request is sent, so that initPayResult can query this order once the
        // result comes back.
        this.wxPayNo = bean.data.orderNo//订单号

        val req = PayReq()

        req.appId = bean.data.appid
        req.partnerId = bean.data.partnerid //商家ID

        req.prepayId = bean.data.prepayid
        req.packageValue = bean.data.packageX
        req.nonceStr = bean.data.noncestr
        req.timeStamp = bean.data.timestamp
        req.sign = bean.data.sign
        msgApi.sendReq(req)
    }

    /**
     * typeMoney goes into the prompt, so "120.0" reads 即将使用余额支付120.0元是否确认支付; s, the orderNo, and
     * the amount are handed to ShowToastBalanceClickListener.
     */
    private fun ShowToastBalance(typeMoney: String, s: String) {
        if (this.myDialog == null) myDialog = MyDialog()

        this.myDialog?.initDialog(this, "即将使用余额支付" + typeMoney + "元是否确认支付")

        this.myDialog?.buttonClickEvent(ShowToastBalanceClickListener(this, s, typeMoney))
    }

    /*初始化支付结果*/
    private fun initPayStatus() {
        // "0" shows a toast and goes on to verify through initPayResult; "-1", "-2" and any other
        // value only show a toast.
        if (this.payResult != "") {

            when (this.payResult) {
                "0" -> {
                    Toast.makeText(this, "支付成功,正在验证订单...", Toast.LENGTH_SHORT).show()
                    this.initPayResult()
                }
                "-1" -> {
                    Toast.makeText(this, "充值失败", Toast.LENGTH_SHORT).show()
                }
                "-2" -> {
                    Toast.makeText(this, "充值取消", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this, "充值异常", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /*获取微信支付结果*/
    private fun initPayResult() {
        // The loading dialog is dismissed in onSuccess once the status answer arrives.
        this.showZLoadingImage("正在验证支付结果")
        this.netControl.queryUserWXCStatus(this.wxPayNo, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试支付结果", response?.body())
                val bean = this@IndexDetActivity.netControl.backJson(response?.body(), QueryUserWXCStatus::class.java)
                this@IndexDetActivity.zLoadingDialog?.dismiss()

                if (bean.data.status == 1) {
                    this@IndexDetActivity.ShowToast("支付成功", 4)
                    this@IndexDetActivity.sp.setIntValues("AccountStatus", 1)

                    return
                }
                this@IndexDetActivity.ShowToast("支付失败", 0)

            }
        })
    }

    /**
     * No request is made here: after a fixed 2000 ms the loading dialog closes and ShowToast runs
     * with 99, whose confirm does not navigate.
     */
    fun showProgress() {
        this.showZLoadingImage("正在查询支付结果...")

        Handler().postDelayed({
            this@IndexDetActivity.zLoadingDialog?.dismiss()
            this@IndexDetActivity.ShowToast("支付成功", 99)
        }, 2000)
    }

    fun showZLoadingImage(s: String) {

        // Created once and reused; each call resets the hint text and shows the dialog again.
        if (this.zLoadingDialog == null) this.zLoadingDialog = ZLoadingDialog(this)

        this.zLoadingDialog?.setCanceledOnTouchOutside(false)?.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)?.setHintTextSize(13f)?.setHintText(s)?.setLoadingColor(this.getResources().getColor(R.color.tab_text_pressed))?.show()
    }

    /**
     * A message containing 额度不足 sends confirm to RechargeActivity without finishing this screen.
     * Otherwise, type 1 goes to MainActivity and finishes on either button, while type 0 finishes
     * only on cancel.
     */
    fun ShowToast1(s: String, type: Int) {
        /*
                0 返回上一页
                1 跳转首页
         */

        if (this.myDialog == null) myDialog = MyDialog()

        this.myDialog?.initDialog(this, s)

        this.myDialog?.buttonClickEvent(object : MyDialog.DialogButtonClick {
            override fun cilckComfirmButton(view: View) {

                if (s.contains("额度不足")) {
                    this@IndexDetActivity.startActivity(Intent(this@IndexDetActivity, RechargeActivity::class.java))
                    //走充值跳转
                } else {
                    if (type == 0) {


                    } else if (type == 1) {
                        this@IndexDetActivity.startActivity(Intent(this@IndexDetActivity, MainActivity::class.java))
                        this@IndexDetActivity.finish()
                    }
                }
            }

            override fun cilckCancleButton(view: View) {
                if (type == 0) {
                    this@IndexDetActivity.finish()
                } else if (type == 1) {
                    this@IndexDetActivity.startActivity(Intent(this@IndexDetActivity, MainActivity::class.java))
                    this@IndexDetActivity.finish()
                }
            }
        })

    }

    /**
     * The value is read before removeKey runs, so one stored result is handled on one resume and
     * is not processed again on later resumes.
     */
    override fun onResume() {
        super.onResume()
        this.payResult = Sp(this).getString("payResult")
        if (payResult == "") return
        this.initPayStatus()
        Sp(this).removeKey("payResult")
    }

    /**
     * Only when onResume found a payment result does this close the loading dialog, which
     * initPayResult may still be showing.
     */
    override fun onStop() {
        super.onStop()
        if(payResult=="") return
        this.zLoadingDialog!!.dismiss()
    }

    private fun initEndWord(OrderId: Int) {}
}
