/*
 * Lets the user enter a top-up amount and pay it through Alipay or WeChat Pay, then checks the
 * outcome with the server. The recharge button opens a method picker. On the Alipay branch, the
 * server returns an order string, PayTask runs on a worker thread, and mHandler passes its status
 * to showProgress, which queries the order number kept in applyBean. On the WeChat branch, the
 * server returns prepay fields, the trade number is kept in wxPayNo and the WeChat app is
 * launched. onResume later reads a stored payResult code and, for "0", initPayResult queries that
 * order.
 */
package com.renravex.ehome.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.bean.ApplyBean;
import com.renravex.ehome.bean.QueryUserPayStatusBean;
import com.renravex.ehome.bean.QueryUserWXCStatusBean;
import com.renravex.ehome.bean.WxRechargeBean;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;
import com.renravex.ehome.util.GetIp;
import com.renravex.ehome.util.MyDialog;
import com.renravex.ehome.util.PayResult;
import com.renravex.ehome.util.Sp;
import com.renravex.ehome.util.SpUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.Map;

public class RechargeActivity extends BaseActivity {

    private EditText etMoney;
    private Button btnRecharge;


    /**
     * Value of Message.what for the Alipay result; handleMessage acts only on this value and
     * ignores every other.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Server reply for the Alipay order, set in the Alipay click callback; showProgress reads its
     * order number, so it depends on that callback having run first.
     */
    private ApplyBean applyBean;
    /**
     * Built on the first selectPayMethod call and then reused, with a freshly inflated view set on
     * each later call.
     */
    private AlertDialog alertDialog;
    private NetControl getNetMeathed;
    private String ip;
    private ZLoadingDialog zLoadingDialog;
    /**
     * Amount text exactly as typed, captured on each recharge click and read later by the picker's
     * listeners for both payment methods.
     */
    private String money;
    private MyDialog myDialog;
    /**
     * Result code read from Sp in onResume; empty means nothing is pending. onStop checks it to
     * decide whether to close the loading dialog.
     */
    private String payResult;
    /**
     * Trade number of the latest WeChat order, kept so initPayResult can query that order once the
     * user returns.
     */
    private String wxPayNo;

    @Override
    protected int GetLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void findView() {
        etMoney = (EditText) findViewById(R.id.et_money);
        btnRecharge = (Button) findViewById(R.id.btn_recharge);
    }

    @Override
    protected void initData() {
        // The address is only logged in this class.
        ip = GetIp.getIPAddress(this);
        Log.e("测试Ip", ip);
        getNetMeathed = new NetControl(this, this);

    }

    @Override
    protected void setListener() {

        btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected here, so the Alipay path sends any non-empty text as
                // typed; initWeiXinPay does its own numeric check.
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    Toast.makeText(RechargeActivity.this, "充值金额不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Kept in a field because the picker's click listeners run later and read it
                    // from there.
                    money = etMoney.getText().toString();
                    //选择充值方式
                    selectPayMethod();
                }
            }
        });
    }

    /**
     * 调用支付宝支付
     */
    public void payV2(final String data) {


        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
        // map is posted to mHandler so that dialogs are shown on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result.toString());

                // what = SDK_PAY_FLAG routes this message to the only case handleMessage acts on;
                // obj carries the raw result map.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can touch the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showProgress();
                    } else {
                        // Any status other than 9000 ends in this dialog, and its button calls
                        // onBackPressed, which leaves the screen.
                        ShowDialog("支付失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //显示进度条
    void showProgress() {
        String token = SpUtils.getString(this, "token");
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("支付结果");
        dialog.setMessage("正在确认支付结果，请稍后");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // A new main-thread Handler is made on each call only to post the delayed status query.
        final Handler handler = new Handler();
        // The order status is queried two seconds after the payment UI closes. The dialog cannot
        // be cancelled, so it stays up until onSuccess dismisses it. If the request fails, onError
        // dismisses it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //查询订单支付状态
                getNetMeathed.queryUserPayStatus(applyBean.getData().getOrderNo(), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("测试结果", response.body());
                        dialog.dismiss();
                        QueryUserPayStatusBean queryUserPayStatusBean = getNetMeathed.backJson(response.body(), QueryUserPayStatusBean.class);
                        // Only code 200 counts as paid. Any other code and a failed request both
                        // show the pending message, and either dialog leads to the order list.
                        if (queryUserPayStatusBean.getCode() == 200) {
                            ShowToast1("充值成功", 1);
                        } else {
                            ShowToast1("订单支付结果待确认\n",0);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        ShowToast1("订单支付结果待确认\n", 0);
                    }
                });

            }
        }, 2000);


    }

    /**
     * The MyDialog instance is created once and reused, with initDialog called again for each
     * message. Both of its buttons open MyOrderActivity and finish this activity, whatever the
     * result was.
     */
    private void ShowToast1(String message, final int ResultCode) {
        if (myDialog == null) {
            myDialog = new MyDialog();
        }
        myDialog.initDialog(this, message);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckComfirmButton(View view) {

                startActivity(new Intent(RechargeActivity.this, MyOrderActivity.class));
                finish();

            }

            @Override
            public void cilckCancleButton(View view) {
                startActivity(new Intent(RechargeActivity.this, MyOrderActivity.class));
                finish();
            }
        });
    }

    /**
     * 显示加载动画
     *
     * @param s 动画显示文字
     */
    private void showZLoadingImage(String s) {
        // Created lazily and reused, so every dismiss call in this class acts on this one
        // instance.
        if (zLoadingDialog == null) {
            zLoadingDialog = new ZLoadingDialog(this);
        }
        // The settings are applied again on each call because the hint text changes between
        // callers.
        zLoadingDialog.setCanceledOnTouchOutside(false)
                .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setHintTextSize(13) // 设置字体大小
                .setHintText(s) // 设置显示的文字
                .setLoadingColor(getResources().getColor(R.color.tab_text_pressed))//颜色
                .show();
    }

    /**
     * The only button dismisses the dialog and then calls onBackPressed, so closing the result
     * dialog also closes this screen.
     */
    void ShowDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果");
        builder.setMessage(message);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        builder.create();
        builder.show();
    }

    public void btnPrevious(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    void selectPayMethod() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A builder is made on every call, but only the first call creates the dialog; later calls
        // reuse it and swap in the new view at setView.
        if (alertDialog == null) {
            alertDialog = builder.create();
        }
        View view = View.inflate(this, R.layout.dialog_select_pay, null);
        LinearLayout llZhiFuBao = (LinearLayout) view.findViewById(R.id.ll_zhifubao);
        LinearLayout llWeiXin = (LinearLayout) view.findViewById(R.id.ll_weixin);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.cancel);
        alertDialog.setCanceledOnTouchOutside(false);

        //选择支付宝支付
        llZhiFuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is dismissed only inside onSuccess, after the server has answered, so
                // it stays open while the request is in flight.
                getNetMeathed.alipay(money, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // applyBean has to be assigned before payV2 starts, because showProgress
                        // later reads its order number.
                        applyBean = getNetMeathed.backJson(response.body(), ApplyBean.class);
                        //调用支付宝的支付方式
                        payV2(applyBean.getData().getOrderStr());
                        alertDialog.dismiss();
                    }
                });
            }
        });
        //选择微信支付
        llWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用微信支付接口
                initWeiXinPay(money);
                // The picker closes at once here, and initWeiXinPay shows its own loading dialog
                // while the order is created.
                alertDialog.dismiss();
            }
        });

        //取消按钮
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * 调用微信支付接口
     */
    private void initWeiXinPay(String money) {
        // The entered text is yuan and is scaled to fen here, so "12.5" becomes 1250.0. A
        // non-numeric entry is rejected here, because the click handler only rejects
        // empty text.
        float moneys;
        try {
            moneys = Float.valueOf(money) * 100;
        } catch (NumberFormatException e) {
            Toast.makeText(this, "充值金额格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // moneys is a float in fen, for example 1250.0 for "12.5".
        Log.e("测试金额", String.valueOf(moneys));
        //微信（以分为单位）
        String wxMoney = String.valueOf(moneys);
        showZLoadingImage("正在生成订单...");
        // Math.round gives the nearest whole fen as an int, so 1250.0 becomes 1250 and small float
        // error from the scaling is absorbed.
        getNetMeathed.wxRecharge(Math.round(moneys), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("测试返回的字段", response.body());
                // The loading dialog is closed before the reply is parsed, so it goes away on both
                // the 200 and the non-200 branch.
                zLoadingDialog.dismiss();
                WxRechargeBean wxRechargeBean = getNetMeathed.backJson(response.body(),
                        WxRechargeBean.class);
                if (wxRechargeBean.getCode() == 200) {
                    //注册appid
                    IWXAPI api = WXAPIFactory.createWXAPI(RechargeActivity.this, null);
                    // 将该app注册到微信
                    api.registerApp(wxRechargeBean.getData().getAppid());
                    //记录订单号
                    wxPayNo = wxRechargeBean.getData().getOut_trade_no();
                    // Every PayReq field, including the sign, is copied from the server reply, and
                    // the client computes none of them.
                    PayReq request = new PayReq();
                    request.appId = wxRechargeBean.getData().getAppid();
                    request.partnerId = wxRechargeBean.getData().getPartnerid();
                    request.prepayId = wxRechargeBean.getData().getPrepayid();
                    request.packageValue = wxRechargeBean.getData().getPackageX();
                    request.nonceStr = wxRechargeBean.getData().getNoncestr();
                    request.timeStamp = wxRechargeBean.getData().getTimestamp();
                    request.sign = wxRechargeBean.getData().getSign();
                    // This only hands off to the WeChat app and does not wait for a result; the
                    // follow-up happens in onResume through the stored payResult.
                    api.sendReq(request);
                } else {
                    // Non-200 codes show the server's own msg text.
                    Toast.makeText(RechargeActivity.this, wxRechargeBean.getMsg(), 0).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                zLoadingDialog.dismiss();
                Toast.makeText(RechargeActivity.this, response.message(), 0).show();
            }
        });

    }

    /**
     * Maps the stored code: "0" shows a toast and starts the server check, "-1" and "-2" show
     * their own toasts, and any other non-empty value shows the generic error toast.
     */
    private void initPayStatus() {
        if (payResult.equals("")) {

        } else {
            switch (payResult) {
                case "0":
                    Toast.makeText(this, "支付成功,正在验证订单...", 0).show();
                    initPayResult();
                    break;
                case "-1":
                    Toast.makeText(this, "充值失败", 0).show();
                    break;
                case "-2":
                    Toast.makeText(this, "充值取消", 0).show();
                    break;
                default:
                    Toast.makeText(this, "充值异常", 0).show();
                    break;
            }
        }
    }

    /**
     * Queries by wxPayNo, so it relies on initWeiXinPay having stored the number in this same
     * activity instance.
     */
    private void initPayResult() {
        showZLoadingImage("正在验证支付结果");
        getNetMeathed.queryUserWXCStatus(wxPayNo, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                QueryUserWXCStatusBean queryUserWXCStatusBean = getNetMeathed.backJson(response.body(), QueryUserWXCStatusBean.class);
                if (queryUserWXCStatusBean.getCode() == 200) {
                    // Success is detected by the returned data containing "su". If code is 200 but
                    // that text is absent, the top-up is reported as failed.
                    if (queryUserWXCStatusBean.getData().contains("su")) {
                        Toast.makeText(RechargeActivity.this, "充值成功", 0).show();
                        zLoadingDialog.dismiss();
                        // On success the wallet screen is opened, but this activity is not
                        // finished and stays in the back stack.
                        Intent intent = new Intent(RechargeActivity.this, MyWalletActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(RechargeActivity.this, "充值失败", 0).show();
                        zLoadingDialog.dismiss();
                    }
                } else {
                    // Any code other than 200 is reported as a failed top-up.
                    Toast.makeText(RechargeActivity.this, "充值失败", 0).show();
                    zLoadingDialog.dismiss();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(RechargeActivity.this, response.message(), 0).show();
                zLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sp sp = new Sp(this);
        payResult = sp.getString("payResult");
        // An empty value means no result is waiting, so nothing runs.
        if (payResult.equals("")) {

        } else {
            initPayStatus();
            // The key is removed after handling so that a later resume does not show the toast or
            // run the check again.
            new Sp(this).removeKey("payResult");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loading dialog is closed on stop only when a stored result was found on the last
        // resume.
        if (payResult.equals("")) {

        } else {
            zLoadingDialog.dismiss();
        }
    }
}
