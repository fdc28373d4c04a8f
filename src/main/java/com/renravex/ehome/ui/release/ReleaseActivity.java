/*
 * Lets a user publish a paid work order and pay for it. The address comes from cascading province,
 * city and district spinners built from the bundled city.json asset, and photos come from the
 * camera or gallery. onCreate must run initFindView, initJsonData, initDatas, initView and
 * setSpinnerData in that order, because each step reads fields the one before it set. On submit,
 * readyData validates the form and selectPayMethod uploads the order with a payment mode, which
 * then leads into the balance, Alipay or WeChat flow. The photo slots share fileList and
 * imageView, while the payment paths share applyBean, wxPayNo and the "payResult" key in Sp.
 */
package com.renravex.ehome.ui.release;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.RechargeActivity;
import com.renravex.ehome.activity.RegistrationProtocolActivity;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.ApplyBean;
import com.renravex.ehome.bean.QueryUserPayStatusBean;
import com.renravex.ehome.bean.QueryUserWXCStatusBean;
import com.renravex.ehome.bean.UserMoneyPayBean;
import com.renravex.ehome.bean.WxPublishOrder;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.util.MyDialog;
import com.renravex.ehome.util.PayResult;
import com.renravex.ehome.util.Sp;
import com.renravex.ehome.util.Typeback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseActivity extends BaseMvpActivity<ReleasePresenter, ReleaseModel> implements ReleaseContract.View.OnClickListener, View.OnClickListener {
    private Spinner spinnerType;
    /**
     * These three are found by the same view ids as spinner_sheng, spinner_shi and spinner_qu
     * below, so each pair names one widget. All address logic goes through the underscore names.
     */
    private Spinner spinnerSheng;
    private Spinner spinnerShi;
    private Spinner spinnerQu;
    private Spinner spinner_sheng; //省
    private Spinner spinner_shi; //市
    private Spinner spinner_qu; //区
    private EditText et_detailAddress; //具体详细地址
    /**
     * startTime and endTime are found by the same ids as startTimeEditText and endTimeEditText.
     * The date pickers write through the latter names and readyData reads through these, so both
     * see the same text.
     */
    private EditText startTime;////开始时间
    private EditText endTime;//结束时间
    private TextView tv_paidan;
    private Sp sp;
    /**
     * Intent extras read in setSpinnerData. address is split on single spaces into allSpinList,
     * whose tokens are province, city, then an optional district and detail. Prefilling is only
     * attempted when both extras are non-empty.
     */
    private String address, allAddress;


    /**
     * etMoney holds the order amount as typed, in yuan, and is passed as text. The WeChat path
     * alone converts it to a number.
     */
    private EditText taskName,//需求工作名称
            etMoney,
            taskDescription,//任务描述
            workingDays,//工作日
            peopleNum,//需求人员数量
            etDetailAddress;
    private TextView personName,
            personTel;
    private EditText startTimeEditText;
    private EditText endTimeEditText;

    private TextView tvSunMoney;


    private String startTimeStr = "";//开始时间
    private String endTimeStr = "";//结束时间
    private String shengStr = "";
    private String shiStr = "";
    private String quStr = "";
    private String detailAddressStr = "";


    private LinearLayout taskType;//任务类型


    private LinearLayout feeFluctuation;//费用浮动显示
    private LinearLayout insuranceType;//购买保险显示
    private LinearLayout statementRequirements;//结算要求显示
    private Spinner feeFluctuationText;//费用浮动显示内容
    private Spinner insuranceTypeText;//购买保险显示内容
    private Spinner statementRequirementsText;//结算要求显示内容
    private Button submitButton;//提交按钮

    private ApplyBean applyBean;

    /**
     * Parsed city.json, set by initJsonData and read once by initDatas, which then sets it back to
     * null. After startup the address data lives only in allProv, cityMap and areaMap.
     */
    private JSONObject jsonObject;
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> areaAdapter;

    private String provinceName;
    private String areaName;
    private String changeText;
    /**
     * Stays true until the city spinner's first selection callback. While it is true, the province
     * and city listeners apply the prefilled address instead of resetting to defaults.
     */
    private Boolean isFirstLoad = true;
    /**
     * Stops the third address token from being written into the detail address more than once.
     */
    private Boolean ifSetFirstAddress = true;
    /**
     * allProv keeps the province names in file order, and its indexes match the province spinner
     * positions.
     */
    private String[] allProv;
    private String[] allSpinList;
    /**
     * cityMap maps a province name to its city names. areaMap maps a city name to its district
     * names. A name with no child array in the JSON gets no entry.
     */
    private Map<String, String[]> cityMap = new HashMap<String, String[]>();
    private Map<String, String[]> areaMap = new HashMap<String, String[]>();


    private MyDialog myDialog;
    private LayoutInflater inflater;
    private View layout;
    private TextView takePhotoTV;
    private TextView choosePhotoTV;
    private TextView cancelTV;
    private ImageView imageView;
    private ImageView imageAdd;
    private ImageView imageAdd1;
    private ImageView imageAdd2;
    private androidx.appcompat.app.AlertDialog dialog;
    /**
     * Permission request codes that onRequestPermissionsResult uses to tell a camera request from
     * a gallery request.
     */
    private static final int MY_ADD_CASE_CALL_PHONE = 6;
    private static final int MY_ADD_CASE_CALL_PHONE2 = 7;

    /**
     * Photos in slot order. Index 0 belongs to imageAdd, 1 to imageAdd1 and 2 to imageAdd2, so the
     * list never holds more than three files. onActivityResult keeps slots contiguous by only
     * appending to the next free index.
     */
    private List<File> fileList = new ArrayList<>();
    private NetControl getNetMeathed;
    /**
     * Timestamp used as the current camera file's name. readpic rebuilds the path from it after
     * the camera returns, which is why it is also saved in the instance state.
     */
    private String times;

    private int resultCode = 102;
    private String stringImage01;

    private ZLoadingDialog zLoadingDialog;
    private boolean dialogIsSHow = false;
    private Toolbar toolbar;

    /**
     * The Message.what value that the Alipay worker thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Copy of the Sp "payResult" value taken in onResume. An empty string means no WeChat result
     * is waiting.
     */
    private String payResult;

    private AlertDialog alertDialog;
    /**
     * Order number of the last WeChat order, kept so initPayResult can ask the server for its
     * status once the payment app returns.
     */
    private String wxPayNo;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_release;
    }

    @Override
    protected void initViewAndEvents() {

    }


    /**
     * The remaining setup order matters. The date fields, type spinner and photo slots are wired
     * only after the views and address spinners exist. imageAdd1 and imageAdd2 start hidden and
     * are revealed one at a time as earlier slots get a photo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);

        initFindView();
        initJsonData();
        initDatas();
        initView();
        setSpinnerData();
        imageAdd1.setVisibility(View.GONE);
        imageAdd2.setVisibility(View.GONE);
        startTimeEditText = findViewById((R.id.startTime));
        // Consuming ACTION_DOWN keeps the EditText from handling the tap itself and opens the
        // picker instead. The focus listener covers focus that arrives without a touch.
        startTimeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startDatePickDlg();

                    return true;
                }
                return false;
            }
        });
        startTimeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    startDatePickDlg();
                }
            }
        });
        endTimeEditText = findViewById((R.id.endTime));
        endTimeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    endDatePickDlg();

                    return true;
                }
                return false;
            }
        });
        endTimeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    endDatePickDlg();
                }
            }
        });


        // Each selection, including the one the spinner reports after its first layout, passes the
        // selected label to Typeback.Money.
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Typeback.Money(spinnerType.getSelectedItem().toString());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // imageView records which slot was tapped before the chooser opens. onActivityResult uses
        // it to decide which fileList index the new photo fills.
        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView = imageAdd;
                initSelectDialog();
            }
        });
        // The second slot only opens the chooser once the first photo exists (size at least 1).
        // Otherwise a prompt is shown.
        imageAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView = imageAdd1;
                if (fileList.size() < 1) {
                    ShowToast("\n请上传第一张图片\n");
                } else {
                    initSelectDialog();
                }
            }
        });
        // Same rule for the third slot, which needs two photos already in fileList.
        imageAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView = imageAdd2;
                if (fileList.size() < 2) {
                    ShowToast("\n请上传第二张图片\n");
                } else {
                    initSelectDialog();
                }
            }
        });




        // Mirrors the amount into the total label as the user types. Only non-empty text is
        // copied, so clearing the field leaves the last shown total in place.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etMoney.getText().toString())) {
                    changeText = etMoney.getText().toString();
                    tvSunMoney.setText(changeText);
                }
            }
        });


        initClick();


    }

    private void initClick() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyData();

            }
        });
    }




    /**
     * Checks the form in a fixed order and stops at the first failure with a dialog: province,
     * detail address, start date, end date, description, task type, amount, workdays, headcount,
     * then at least one photo. Only when every check passes does it collect user data from Sp and
     * open the payment chooser.
     */
    private void readyData() {

        // A province label equal to "省" counts as no province chosen.
        if (spinner_sheng.getSelectedItem().toString().equals("省")) {//没有选择省
            ShowToast("请先选择城市");
        } else {
            // The address is plain concatenation with no separators: province, city, then the
            // district or a single space when the district spinner is empty.
            String shengAndShi = spinner_sheng.getSelectedItem().toString() + spinner_shi.getSelectedItem().toString() + getSelectBack();
            if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {//没有详细地址
                ShowToast("请填写详细地址");
            } else {
                String etDetailAddressStr = etDetailAddress.getText().toString();
                if (TextUtils.isEmpty(startTime.getText().toString())) {//开始时间
                    ShowToast("开始时间不能为空");
                } else {
                    String startTimeStr = startTime.getText().toString();
                    if (TextUtils.isEmpty(endTime.getText().toString())) {//结束时间
                        ShowToast("结束时间不能为空");
                    } else {
                        String endTimeStr = endTime.getText().toString();
                        if (TextUtils.isEmpty(taskDescription.getText().toString())) {//任务描述
                            ShowToast("任务描述不能为空");
                        } else {
                            String description = taskDescription.getText().toString();
                            // Any type label containing "请选择" counts as the placeholder entry.
                            if (spinnerType.getSelectedItem().toString().contains("请选择")) {//任务类型错误
                                ShowToast("请先选择任务类型");
                            } else {
                                if (TextUtils.isEmpty(etMoney.getText().toString())) {//是否填写发单金额
                                    ShowToast("请先输入发单金额");
                                } else {
                                    String sum = etMoney.getText().toString();//发单金额
                                    if (TextUtils.isEmpty(workingDays.getText().toString())) {//需求工作日
                                        ShowToast("需求工作日不能为空");
                                    } else {
                                        String workDay = workingDays.getText().toString();//需求工作日
                                        if (TextUtils.isEmpty(peopleNum.getText().toString())) {//需求工人人数
                                            ShowToast("需求工人数量不能为空");
                                        } else {
                                            String number = peopleNum.getText().toString();//需求工人人数
                                            if (fileList.size() == 0) {
                                                ShowToast("请先上传图片");
                                            } else {
                                                String locationY = sp.getString("locationY");
                                                String locationX = sp.getString("locationX");
                                                String phone = sp.getString("phone");
                                                // The type sent to the server is the selected item
                                                // id plus one. With an adapter whose ids are
                                                // positions, the third entry gives "3".
                                                String type = (spinnerType.getSelectedItemId() + 1) + "";
                                                String userName = sp.getString("userName");
                                                String userId = sp.getString("userId");
                                                selectPayMethod(number, workDay, sum, endTimeStr, locationY, locationX, phone, shengAndShi, type, startTimeStr, etDetailAddressStr, description, userName, userId, fileList.get(fileList.size() - 1), 0);

                                            }

                                        }


                                    }


                                }

                            }

                        }

                    }
                }
            }

        }

    }

    /**
     * The district spinner has no selection when the chosen city has no entry in areaMap. A single
     * space is then returned in place of the district name.
     */
    private String getSelectBack() {
        if (spinner_qu.getSelectedItem() == null) {
            return " ";
        } else {
            return spinner_qu.getSelectedItem().toString();
        }
    }

    /**
     * Builds and shows the payment chooser. Each option dismisses it, shows the loading dialog and
     * calls publishOrder with mode 1 for balance, 0 for Alipay or 2 for WeChat. The matching
     * callback then continues into that payment flow. A null parse result shows a generic server
     * error, and a non-200 code shows the server's message.
     */
    void selectPayMethod(String pnum, String days, String typeMoney, String ETime, String locationY, String locationX, String phone, String adaress,
                         String typeId, String STime, String ada,
                         String description, String userName, String userId, File file, int payFlag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A new dialog is created and its content view inflated on every call, so the listeners
        // always capture the current arguments.
        alertDialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_select_pay, null);
        LinearLayout llZhiFuBao = view.findViewById(R.id.ll_zhifubao);
        LinearLayout llWeiXin = view.findViewById(R.id.ll_weixin);
        LinearLayout llYuE = view.findViewById(R.id.ll_yue);
        ImageView cancel = view.findViewById(R.id.cancel);
        alertDialog.setCanceledOnTouchOutside(false);
        // Balance option. After the order is created, the order number and the typed amount go to
        // a confirmation dialog before any money moves.
        llYuE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                showZLoadingImage("正在生成订单...");
                // At click time the request reads location, phone, user name and user id from Sp
                // again, takes the type from spinnerType and uploads the whole fileList.
                getNetMeathed.publishOrder(pnum, days, typeMoney, ETime, sp.getString("locationY")
                        , sp.getString("locationX"), sp.getString("phone"), adaress, (spinnerType.getSelectedItemId() + 1) + "", STime
                        , ada, description, sp.getString("userName"), sp.getString("userId"), fileList,
                        1, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("测试余额付款返回结果", response.body());
                                // applyBean is a field so that later steps, such as showProgress
                                // for Alipay, can still reach the created order number.
                                applyBean = getNetMeathed.backJson(response.body(), ApplyBean.class);
                                zLoadingDialog.dismiss();
                                if (applyBean != null) {
                                    if (applyBean.getCode() == 200) {
                                        initBalancePay(typeMoney, applyBean.getData().getOrderNo());
                                    } else {
                                        ShowToast(applyBean.getMsg());
                                    }
                                } else {
                                    ShowToast("服务器错误，请稍后尝试");
                                }

                            }
                        });
            }
        });

        // Alipay option. The server returns a signed order string in the response data, which
        // payV2 hands to the Alipay SDK.
        llZhiFuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                showZLoadingImage("正在生成订单...");
                getNetMeathed.publishOrder(pnum, days, typeMoney, ETime, sp.getString("locationY")
                        , sp.getString("locationX"), sp.getString("phone"), adaress, (spinnerType.getSelectedItemId() + 1) + "", STime
                        , ada, description, sp.getString("userName"), sp.getString("userId"), fileList,
                        0, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                applyBean = getNetMeathed.backJson(response.body(), ApplyBean.class);
                                zLoadingDialog.dismiss();
                                if (applyBean != null) {
                                    if (applyBean.getCode() == 200) {
                                        payV2(applyBean.getData().getOrderStr());

                                    } else {
                                        ShowToast(applyBean.getMsg());
                                    }
                                } else {
                                    ShowToast("服务器错误，请稍后尝试");
                                }

                            }
                        });
            }
        });
        // WeChat option. Unlike the other options, it sends the converted amount rather than the
        // typed text.
        llWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showZLoadingImage("正在生成订单...");
                // The WeChat order is sent in whole fen, rounded, so "12.5" becomes 1250 and
                // "18.8" 1880. Float.valueOf throws NumberFormatException if the text is not a
                // number. Only an empty amount is rejected earlier.
                float fPrice = Float.valueOf(typeMoney) * 100;
                Log.e("测试微信金额", String.valueOf(Math.round(fPrice)));
                getNetMeathed.publishOrder(pnum, days, String.valueOf(Math.round(fPrice)), ETime, sp.getString("locationY")
                        , sp.getString("locationX"), sp.getString("phone"), adaress, (spinnerType.getSelectedItemId() + 1) + "", STime
                        , ada, description, sp.getString("userName"), sp.getString("userId"), fileList,
                        2, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // WeChat responses parse into WxPublishOrder, which carries the
                                // fields PayReq needs.
                                WxPublishOrder wxPublishOrder1 = getNetMeathed.backJson(response.body(), WxPublishOrder.class);
                                zLoadingDialog.dismiss();
                                if (wxPublishOrder1 != null) {
                                    if (wxPublishOrder1.getCode() == 200) {
                                        wxPay(wxPublishOrder1);

                                    } else {
                                        ShowToast(wxPublishOrder1.getMsg());
                                    }
                                } else {
                                    ShowToast("服务器错误，请稍后尝试");
                                }

                            }
                        });
                // The chooser closes only after the request has been queued. The callback runs
                // later, when the response arrives.
                alertDialog.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.show();

    }

    //微信支付
    private void wxPay(WxPublishOrder wxPublishOrder1) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(wxPublishOrder1.getData().getAppid());
        wxPayNo = wxPublishOrder1.getData().getOrderNo();
        PayReq request = new PayReq();
        request.appId = wxPublishOrder1.getData().getAppid();
        request.partnerId = wxPublishOrder1.getData().getPartnerid();
        request.prepayId = wxPublishOrder1.getData().getPrepayid();
        request.packageValue = wxPublishOrder1.getData().getPackageX();
        request.nonceStr = wxPublishOrder1.getData().getNoncestr();
        request.timeStamp = wxPublishOrder1.getData().getTimestamp();
        request.sign = wxPublishOrder1.getData().getSign();
        msgApi.sendReq(request);

    }

    private void initBalancePay(String typeMoney, String orderId) {
        ShowToastBalance(typeMoney, orderId);

    }


    /**
     * One ZLoadingDialog is created on first use and reused. Each call resets its hint and shows
     * it, and callers dismiss it through zLoadingDialog when their request completes.
     */
    private void showZLoadingImage(String s) {
        if (zLoadingDialog == null) {
            zLoadingDialog = new ZLoadingDialog(this);
        }
        zLoadingDialog.setCanceledOnTouchOutside(false)
                .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setHintTextSize(13) // 设置字体大小 dp
                .setHintText(s)
                .setLoadingColor(getResources().getColor(R.color.tab_text_pressed))//颜色
                .show();
    }


    /**
     * 支付宝支付业务
     */
    public void payV2(String data) {
        final String orderInfo = data;   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on this
                // worker thread. The result map goes to mHandler as msg.obj.
                PayTask alipay = new PayTask(ReleaseActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper. Alipay results are therefore handled on the UI thread, where dialogs may be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A local success code alone does not end the flow. showProgress still
                        // asks the server whether the order is paid.
                        showProgress();
                    } else {
                        // Type 0 means confirm keeps the user here and cancel closes the screen.
                        ShowToast1("支付失败", 0);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shows the loading dialog, waits 2000 ms, then queries the status of the order held in
     * applyBean. A parsed 200 response shows a success dialog that returns to MainActivity. Any
     * other result says confirmation is pending and points to the user's orders.
     */
    void showProgress() {
        showZLoadingImage("正在确认支付结果，请稍后");
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                getNetMeathed.queryUserPayStatus(applyBean.getData().getOrderNo(), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("测试结果", response.body());
                        zLoadingDialog.dismiss();
                        QueryUserPayStatusBean queryUserPayStatusBean = getNetMeathed.backJson(response.body(), QueryUserPayStatusBean.class);
                        if (queryUserPayStatusBean != null && queryUserPayStatusBean.getCode() == 200) {
                            ShowToast1("发单成功", 1);
                        } else {
                            ShowToast1("订单支付结果待确认\n请前往我的订单查看", 0);
                        }
                    }
                });
            }

        }, 2000);
    }


    //获取控件
    private void initFindView() {
        sp = new Sp(this);
        getNetMeathed = new NetControl(this, this);
        imageAdd = findViewById(R.id.image_add);
        imageAdd1 = findViewById(R.id.image_add1);
        imageAdd2 = findViewById(R.id.image_add2);
        spinnerType = findViewById(R.id.spinner_type);
        spinnerSheng = findViewById(R.id.spinner_sheng);
        spinnerShi = findViewById(R.id.spinner_shi);
        spinnerQu = findViewById(R.id.spinner_qu);
        etDetailAddress = findViewById(R.id.et_detailAddress);
        startTime = findViewById(R.id.startTime);
        endTime = findViewById(R.id.endTime);
        taskName = findViewById(R.id.taskName);
        personName = findViewById(R.id.personName);
        personTel = findViewById(R.id.personTel);
        tv_paidan = findViewById(R.id.tv_paidan);
        personName.setText(sp.getString("userName"));
        personTel.setText(sp.getString("phone"));
        taskDescription = findViewById(R.id.taskDescription);
        taskType = findViewById(R.id.taskType);
        workingDays = findViewById(R.id.workingDays);
        peopleNum = findViewById(R.id.peopleNum);
        feeFluctuation = findViewById(R.id.feeFluctuation);
        feeFluctuationText = findViewById(R.id.feeFluctuationText);
        statementRequirements = findViewById(R.id.statementRequirements);
        statementRequirementsText = findViewById(R.id.statementRequirementsText);
        insuranceType = findViewById(R.id.insuranceType);
        insuranceTypeText = findViewById(R.id.insuranceTypeText);
        submitButton = findViewById(R.id.submit_button);
        etMoney = findViewById(R.id.et_money);
        tvSunMoney = findViewById(R.id.tv_sunMoney);

    }


    /**
     * Opens on today's date. monthOfYear is zero-based and the text is not zero-padded, so month
     * index 2 and day 5 are written as year-3-5.
     */
    protected void startDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startTimeEditText.setText(year + "-" + (monthOfYear + 1)
                        + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    //结束时间选择日期的监听事件
    protected void endDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Log.e("month01", String.valueOf(monthOfYear));
                int month = monthOfYear + 1;
                Log.e("month02", String.valueOf(month));
                endTimeEditText.setText(year + "-" + month
                        + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    /**
     * Builds the province adapter from allProv and preselects the province whose name equals the
     * first address token, falling back to position 0. City and district adapters start empty. The
     * spinner reports this selection after layout, and the province listener then fills them.
     */
    private void setSpinnerData() {

        address = getIntent().getStringExtra("address");
        allAddress = getIntent().getStringExtra("allAddress");

        if (address != null && !address.equals("") && allAddress != null && !allAddress.equals("")) {
            allSpinList = address.split(" ");
        }
        provinceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        //第一次进入activity，显示初始化位置
        int provPos = 0;

        for (int i = 0; i < allProv.length; i++) {
            if (address != null && !address.equals("") && allAddress != null && !allAddress.equals("")) {
                if (allSpinList.length > 0 && allSpinList[0].equals(allProv[i])) {
                    provPos = i;
                }
            }

            provinceAdapter.add(allProv[i]);
        }
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_sheng.setAdapter(provinceAdapter);

        spinner_sheng.setSelection(provPos);


        cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_shi.setAdapter(cityAdapter);

        areaAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_qu.setAdapter(areaAdapter);

        // Listeners are attached only after all three adapters exist, because the province
        // callback immediately fills cityAdapter and areaAdapter.
        setListener();

    }


    /**
     * 协议链接与省市区下拉框监听器
     */
    private void setListener() {

       tv_paidan.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent1 = new Intent(ReleaseActivity.this, RegistrationProtocolActivity.class);
               intent1.putExtra("url","http://www.app-server.example:5882/app/agreement/dispatchAgreement");
               startActivity(intent1);
           }
       });

        // On first load the token count decides what to preselect. Two tokens pass only a city,
        // and three or more pass a city and a district. For example, four tokens P C D X call
        // updateCityAndArea(P, C, D). After first load, any province change resets the city and
        // district to their first entries.
        spinner_sheng.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                provinceName = arg0.getSelectedItem() + "";
                if (isFirstLoad) {
                    if (address != null && !address.equals("") && allAddress != null && !allAddress.equals("") && allSpinList.length > 1 && allSpinList.length < 3) {
                        updateCityAndArea(provinceName, allSpinList[1], null);
                    } else if (address != null && !address.equals("") && allAddress != null && !allAddress.equals("") && allSpinList.length >= 3) {
                        updateCityAndArea(provinceName, allSpinList[1], allSpinList[2]);
                    } else {
                        updateCityAndArea(provinceName, null, null);
                    }
                } else {
                    updateCityAndArea(provinceName, null, null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // The first callback comes from the selection made while prefilling. It leaves the
        // districts alone so the preselected one survives, and with exactly four tokens it writes
        // the fourth into the detail address. Later callbacks reload the districts for the chosen
        // city.
        spinner_shi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                if (!isFirstLoad) {
                    updateArea(arg0.getSelectedItem() + "", null);
                } else {
                    if (address != null && !address.equals("") && allAddress != null && !allAddress.equals("") && allSpinList.length == 4) {
                        et_detailAddress.setText(allSpinList[3]);
                    }
                }

                isFirstLoad = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Records the chosen district name.
        spinner_qu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                areaName = arg0.getSelectedItem() + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


    }


    /**
     * Refills the city adapter for the province and finds the position of the requested city, or
     * uses 0 when there is none or no match. Without a requested city, districts load for the
     * first city. With one, that city is selected and the district request is passed on. For
     * example, cities X, Y, Z with city Y select position 1.
     */
    private void updateCityAndArea(Object proName, Object city, Object area) {
        String[] arr = cityMap.get(proName);//市
        cityAdapter.clear();
        int selectPos = 0;
        for (int i = 0; i < arr.length; i++) {
            if (city != null && city.toString().equals(arr[i])) {
                selectPos = i;
            }
            cityAdapter.add(arr[i]);
        }
        cityAdapter.notifyDataSetChanged();

        //选择默认选项
        if (city == null) {
            //选择默认城市
            updateArea(arr[0], null);
        } else {
            spinner_shi.setSelection(selectPos);
            updateArea(city, area);
        }
    }


    /**
     * Refills the district adapter and selects the requested district's position, or 0. A city
     * with no areaMap entry leaves the adapter empty. When no district matched and the address has
     * exactly three tokens, the third is taken as the detail address rather than a district. For
     * example, P C street writes "street" once.
     */
    private void updateArea(Object city, Object area) {
        String[] arr = areaMap.get(city);
        areaAdapter.clear();
        boolean ifHit = false;
        if (arr != null) {
            int selectPos = 0;//区
            for (int i = 0; i < arr.length; i++) {
                if (area != null && area.toString().equals(arr[i])) {
                    selectPos = i;
                    ifHit = true;
                }
                areaAdapter.add(arr[i]);
            }
            areaAdapter.notifyDataSetChanged();
            spinner_qu.setSelection(selectPos);

        }
        if (ifHit == false && ifSetFirstAddress) {
            if (address != null && !address.equals("") && allAddress != null && !allAddress.equals("") && allSpinList.length == 3) {
                et_detailAddress.setText(allSpinList[2]);
                ifSetFirstAddress = false;
            }
        }
    }


    /**
     * Expects citylist entries shaped as p for the province, c for its cities, n for a city name,
     * a for its districts and s for a district name. A province without c still appears in allProv
     * but gets no cityMap entry. A city without a still appears in its province's list but gets no
     * areaMap entry.
     */
    private void initDatas() {
        try {

            //所有的省份
            JSONArray jsonArray = jsonObject.getJSONArray("citylist");
            allProv = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject provinceObject = jsonArray.getJSONObject(i);//"p":"安徽"

                String proviceName = provinceObject.getString("p");
                String[] allCity;
                allProv[i] = proviceName;

                JSONArray cityArray;
                try {
                    cityArray = provinceObject.getJSONArray("c");
                } catch (Exception e) {
                    continue;
                }
                allCity = new String[cityArray.length()];//存放省包括的所有的市

                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.getJSONObject(j);//"n":"滁州"
                    String cityName = cityObject.getString("n");
                    String[] allAreas;//存放市包括的所有的区

                    allCity[j] = cityName;
                    JSONArray areaArray;
                    try {
                        areaArray = cityObject.getJSONArray("a");
                    } catch (Exception e) {
                        continue;
                    }
                    allAreas = new String[areaArray.length()];


                    for (int k = 0; k < areaArray.length(); k++) {
                        JSONObject areaObject = areaArray.getJSONObject(k);
                        allAreas[k] = areaObject.getString("s");
                    }
                    areaMap.put(cityName, allAreas);//不同的市，分别包含不同的区
                }
                cityMap.put(proviceName, allCity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The parsed tree is not needed after the maps are built.
        jsonObject = null;

    }


    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as GB2312, so
     * city.json must be stored in that encoding. Any failure is only logged and leaves jsonObject
     * null.
     */
    private void initJsonData() {
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = getAssets().open("city.json");
            int len = -1;
            byte[] buf = new byte[is.available()];

            while ((len = is.read(buf)) != -1) {

                sb.append(new String(buf, 0, len, "gb2312"));

            }
            is.close();
            jsonObject = new JSONObject(sb.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Binds the underscore-named address widgets that setSpinnerData and the spinner listeners
     * use.
     */
    private void initView() {
        spinner_sheng = this.findViewById(R.id.spinner_sheng);
        spinner_shi = this.findViewById(R.id.spinner_shi);
        spinner_qu = this.findViewById(R.id.spinner_qu);
        et_detailAddress = findViewById(R.id.et_detailAddress);

    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Returns to MainActivity with the "fragment" extra set to the int 1, using a fade-in and
     * slide-out transition, and closes this screen.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(ReleaseActivity.this, MainActivity.class);
        intent.putExtra("fragment", 1);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }


    //弹出提示框，type为1时确认或取消后返回主页
    private void ShowToast1(String s, int type) {
        // A single MyDialog is reused. Each call re-initialises it with the new text and replaces
        // its button handlers. On confirm, a message containing "额度不足" opens RechargeActivity
        // whatever the type; otherwise type 1 returns to MainActivity and type 0 does nothing. On
        // cancel, type 0 closes this screen.
        if (myDialog == null) {
            myDialog = new MyDialog();
        }
        myDialog.initDialog(ReleaseActivity.this, s);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckComfirmButton(View v) {
                //去充值
                if (s.contains("额度不足")) {
                    startActivity(new Intent(ReleaseActivity.this, RechargeActivity.class));

                } else {
                    if (type == 0) {

                    } else if (type == 1) {
                        startActivity(new Intent(ReleaseActivity.this, MainActivity.class));
                        finish();

                    }
                }

            }

            @Override
            public void cilckCancleButton(View v) {
                if (type == 0) {
                    finish();
                } else if (type == 1) {
                    startActivity(new Intent(ReleaseActivity.this, MainActivity.class));
                    finish();

                }
            }
        });
    }

    /**
     * Message-only dialog with empty button handlers, used for validation and error prompts.
     */
    private void ShowToast(String s) {
        if (myDialog == null) {
            myDialog = new MyDialog();
        }
        myDialog.initDialog(ReleaseActivity.this, s);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckComfirmButton(View v) {


            }

            @Override
            public void cilckCancleButton(View v) {

            }
        });
    }

    /**
     * Asks the user to confirm the balance payment of typeMoney. On confirm it calls userMoneyPay
     * with the order number. A 200 code opens MainActivity with "fragment" as the string "1", and
     * any other code shows the message through ShowToast1 type 1. A null parse result only closes
     * the loading dialog. Cancelling shows a payment-cancelled prompt.
     */
    private void ShowToastBalance(String typeMoney, String orderId) {
        if (myDialog == null) {
            myDialog = new MyDialog();
        }
        myDialog.initDialog(ReleaseActivity.this, "\n即将使用余额支付\n" + typeMoney + "元\n是否确认支付");
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckComfirmButton(View v) {
                showZLoadingImage("正在支付...");
                getNetMeathed.userMoneyPay(orderId, typeMoney, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("测试支付结果", response.body());
                        zLoadingDialog.dismiss();
                        UserMoneyPayBean userMoneyPayBean = getNetMeathed.backJson(response.body(), UserMoneyPayBean.class);
                        if (userMoneyPayBean != null) {
                            if (userMoneyPayBean.getCode() == 200) {
                                Intent intent = new Intent(ReleaseActivity.this, MainActivity.class);
                                intent.putExtra("fragment", "1");
                                startActivity(intent);

                            } else {
                                ShowToast1("\n" + userMoneyPayBean.getMsg() + "\n", 1);
                            }
                        }

                    }
                });
            }

            @Override
            public void cilckCancleButton(View v) {
                ShowToast("\n支付失败\n（取消支付）\n");
            }
        });

    }


    /**
     * A new chooser is built on each tap, and dialog always holds the latest one, which each of
     * the three handlers dismisses.
     */
    private void initSelectDialog() {
        androidx.appcompat.app.AlertDialog.Builder photoChoseDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.dialog_select_photo, null);
        photoChoseDialog.setView(layout);
        dialog = photoChoseDialog.create();
        dialog.show();
        takePhotoTV = layout.findViewById(R.id.photograph);
        choosePhotoTV = layout.findViewById(R.id.photo);
        cancelTV = layout.findViewById(R.id.cancel);
        takePhotoTV.setOnClickListener(new takePhotoTVClick());
        choosePhotoTV.setOnClickListener(new choosePhotoTVClick());
        cancelTV.setOnClickListener(new cancelTVClick());
    }


    /**
     * takePhotoTV监听事件
     */
    private class takePhotoTVClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (ContextCompat.checkSelfPermission(ReleaseActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ReleaseActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ReleaseActivity.this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_ADD_CASE_CALL_PHONE);
            } else {

                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                //调用系统相机拍照
            }
            dialog.dismiss();
        }
    }

    /**
     * choosePhotoTV监听事件
     */
    private class choosePhotoTVClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ContextCompat.checkSelfPermission(ReleaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ReleaseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_ADD_CASE_CALL_PHONE2);
            } else {
                choosePhoto(); //调用相册
            }
            dialog.dismiss();
        }
    }

    /**
     * cancel监听事件
     */
    private class cancelTVClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }


    /**
     * Names the output file by the current time to the second and stores that name in times so
     * readpic can find the shot later. Up to API 23 a file Uri is passed. Newer versions need a
     * FileProvider content Uri, because handing a file Uri to another app fails there. The
     * authority must match the provider declared for the app. Result code 1 marks a camera return.
     */
    private void takePhoto() throws IOException {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        times = new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis());
        File file = createFileIfNeed(times + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(ReleaseActivity.this, "com.renravex.ehome.fileProvider", file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1);
    }


    /**
     * Builds the path in the app's external pictures directory, under eHomepic, and creates the
     * folder and an empty file if they are missing. Two shots within the same second reuse one
     * file.
     */
    private File createFileIfNeed(String fileName) throws IOException {
        String dirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/eHomepic";
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File file = new File(dirPath, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Request code 2 marks a gallery return in onActivityResult.
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }


    /**
     * Only grantResults[0] is checked. For the camera request that is CAMERA, the first permission
     * asked for. A denied gallery request shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_ADD_CASE_CALL_PHONE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    try {
                        takePhoto();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    //调用系统相机拍照
                } else {
                    Toast.makeText(ReleaseActivity.this, "拒绝了你的请求", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case MY_ADD_CASE_CALL_PHONE2: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    choosePhoto();

                }
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Must produce the same path createFileIfNeed built for times, since the camera writes there
     * and returns no path of its own.
     */
    private String readpic() {
        String furl = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/eHomepic/" + times + ".jpg";
        return furl;
    }


    /**
     * If the activity is recreated while the camera or gallery is open, these values let
     * onActivityResult still find the shot and the slot it belongs to.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("times", times);
        ArrayList<String> paths = new ArrayList<>();
        for (File file : fileList) {
            paths.add(file.getAbsolutePath());
        }
        outState.putStringArrayList("fileList", paths);
        if (imageView != null) {
            outState.putInt("imageViewId", imageView.getId());
        }
    }

    /**
     * Rebuilds fileList from the saved paths and restores the target slot from its view id, with 0
     * meaning no slot was chosen.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        times = savedInstanceState.getString("times");
        ArrayList<String> paths = savedInstanceState.getStringArrayList("fileList");
        if (paths != null) {
            for (String path : paths) {
                fileList.add(new File(path));
            }
        }
        int viewId = savedInstanceState.getInt("imageViewId", 0);
        if (viewId != 0) {
            imageView = findViewById(viewId);
        }
    }

    /**
     * Camera results (code 1) are accepted for any non-cancel result code, and gallery results
     * (code 2) only for RESULT_OK with data. In each slot the photo appends when it is the next
     * free index, revealing the next slot, and otherwise replaces that index. For example, a
     * second shot in slot 0 replaces index 0 and size stays 1. Glide then shows the file in the
     * tapped view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode != Activity.RESULT_CANCELED) {
            //相机返回
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            } else {
                String furl = readpic();
                File fil = new File(furl);
                if (imageView == imageAdd) {
                    if (fileList.size() == 0) {
                        imageAdd1.setVisibility(View.VISIBLE);
                        fileList.add(fil);
                    } else {
                        fileList.set(0, fil);
                    }
                }
                if (imageView == imageAdd1) {
                    if (fileList.size() == 1) {
                        imageAdd2.setVisibility(View.VISIBLE);
                        fileList.add(fil);
                    } else {
                        fileList.set(1, fil);
                    }
                }
                if (imageView == imageAdd2) {
                    if (fileList.size() == 2) {
                        fileList.add(fil);
                    } else {
                        fileList.set(2, fil);
                    }
                }
                Glide.with(this).load(fil).into(imageView);
            }

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            //相册返回
            try {
                // A failed decode returns null, and the exception compressImage then throws is
                // caught below and logged, leaving fileList unchanged.
                Bitmap bitmap = getBitmapFromUri(data.getData(), this);
                File filepath = compressImage(bitmap);
                if (imageView == imageAdd) {
                    if (fileList.size() == 0) {
                        fileList.add(filepath);
                        imageAdd1.setVisibility(View.VISIBLE);
                    } else {
                        fileList.set(0, filepath);
                    }
                }
                if (imageView == imageAdd1) {
                    if (fileList.size() == 1) {
                        fileList.add(filepath);
                        imageAdd2.setVisibility(View.VISIBLE);
                    } else {
                        fileList.set(1, filepath);
                    }
                }

                if (imageView == imageAdd2) {
                    if (fileList.size() == 2) {
                        fileList.add(filepath);
                    } else {
                        fileList.set(2, filepath);
                    }
                }
                Glide.with(this).load(filepath).into(imageView);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }

    }


    /**
     * Loads the full-size bitmap through the content resolver. Any failure is logged and returns
     * null.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context mContext) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encodes at JPEG quality 100, then lowers quality by 10 and re-encodes while the size in
     * whole KiB exceeds 2500. For example, 3,000,000 bytes is 2929 KiB, so it retries at 90. The
     * bytes go to a timestamp-named file in the external storage root, and write failures become
     * IllegalStateException. The input bitmap is recycled, so callers must not use it afterwards.
     */
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 2500) { //循环判断压缩后图片是否大于2500kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            long length = baos.toByteArray().length;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = sdf.format(date);
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                throw new IllegalStateException(e);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        recycleBitmap(image);
        return file;
    }

    /**
     * Accepts a null array or null entries and skips bitmaps that are already recycled.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }


    /**
     * Only wraps the path in a File; it neither creates nor checks the file.
     */
    private File getmCropImageFile(String picPath) {
        File file = new File(picPath);
        return file;
    }

    /**
     * Maps the stored WeChat result as the toasts describe: "0" is success and starts server
     * verification, "-1" is failure, "-2" is cancel, and anything else is an error.
     */
    private void initPayStatus() {

        if (!payResult.equals("")) {
            switch (payResult) {
                case "0":
                    Toast.makeText(this, "支付成功,正在验证订单...", Toast.LENGTH_SHORT).show();
                    initPayResult();
                    break;
                case "-1":
                    Toast.makeText(this, "充值失败", Toast.LENGTH_SHORT).show();
                    break;
                case "-2":
                    Toast.makeText(this, "充值取消", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "充值异常", Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    }

    /**
     * Asks the server about the order in wxPayNo. A non-200 code reports failure, and a network
     * error shows the response message. Both close the loading dialog.
     */
    private void initPayResult() {
        showZLoadingImage("正在验证支付结果");
        getNetMeathed.queryUserWXCStatus(wxPayNo, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                QueryUserWXCStatusBean queryUserWXCStatusBean = getNetMeathed.backJson(response.body(), QueryUserWXCStatusBean.class);
                if (queryUserWXCStatusBean.getCode() != 200) {
                    Toast.makeText(ReleaseActivity.this, "充值失败", Toast.LENGTH_SHORT).show();
                    zLoadingDialog.dismiss();

                } else {
                    // Only data containing "su" counts as paid and opens the main screen after
                    // 1000 ms; any other data is reported as failed.
                    if (queryUserWXCStatusBean.getData().contains("su")) {
                        zLoadingDialog.dismiss();
                        Toast.makeText(ReleaseActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                        zLoadingDialog.dismiss();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ReleaseActivity.this,
                                        MainActivity.class);
                                intent.putExtra("fragment", "1");
                                startActivity(intent);
                            }
                        }, 1000);
                    } else {
                        Toast.makeText(ReleaseActivity.this, "充值失败", Toast.LENGTH_SHORT).show();
                        zLoadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ReleaseActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                zLoadingDialog.dismiss();
            }
        });
    }


    /**
     * Reads the WeChat result left in Sp under "payResult". A non-empty value is handled once and
     * then removed, so a later resume does not repeat it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        payResult = new Sp(this).getString("payResult");
        if (payResult.equals("")) {
            return;
        } else {
            initPayStatus();
            new Sp(this).removeKey("payResult");
        }
    }

    /**
     * While a payment result from the last resume is being handled, leaving the screen closes the
     * loading dialog.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (payResult.equals("")) {
            return;
        } else if (zLoadingDialog != null) {
            zLoadingDialog.dismiss();
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. Combined,
     * they clear the current task and start MainActivity as its new root.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,
                MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
