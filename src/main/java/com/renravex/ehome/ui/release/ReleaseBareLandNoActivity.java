/*
 * Collects booth details for an exhibition release, merges them with the exhibition fields handed
 * over by the launching Intent, and posts them through UploadUtil. onCreate reads the Intent
 * extras, binds the views, and wires a spinner whose choice sets boothNumber and switches between
 * the standard and custom layouts. Each photo button launches SelectPicActivity and records in
 * imageInt which slot the returned path fills in onActivityResult. Submit posts TO_UPLOAD_FILE to
 * the main-thread handler, which runs toUploadFile. UploadUtil reports back through the listener
 * callbacks, and onUploadDone forwards the server message to the handler to be shown.
 */
package com.renravex.ehome.ui.release;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

import java.util.HashMap;
import java.util.Map;

public class ReleaseBareLandNoActivity
    extends BaseMvpActivity<ReleaseBareLandNoPresenter, ReleaseBareLandNoModel>
    implements ReleaseBareLandNoContract.View.OnClickListener, View.OnClickListener,
    UploadUtil.OnUploadProcessListener {

  //日志标记
  private static final String TAG = "ReleaseBareLandNoActivity";

  //选择类型
  int boothNumber = 0;

  //参数int
  private static final int UPLOAD_INIT_PROCESS = 4;
  /**
   * Codes 4 and 5 are posted by initUpload and onUploadProcess. They are kept apart from 1 to 3 so
   * the handler's switch can tell every message kind apart.
   */
  private static final int UPLOAD_IN_PROCESS = 5;

  //标志字段
  protected static final int TO_UPLOAD_FILE = 1;
  protected static final int UPLOAD_FILE_DONE = 2; //上传文件响应
  /**
   * Also used as the request code for startActivityForResult, and matched again in
   * onActivityResult.
   */
  public static final int TO_SELECT_PHOTO = 3; //选择相片

  /**
   * Sent unchanged as the isRawSpace form field in the standard-booth request.
   */
  private String bareLandNum; //裸地判断字段

  private String standardAllAreaStr = ""; //标准展位总展区大小
  private String standardAreaNumStr = ""; //标准展位数量
  private String standardAreaPriceStr = ""; //标准展位价格
  /**
   * The three photo paths are filled one per slot in onActivityResult, chosen by imageInt.
   */
  private String customPicPath01 = ""; //自定义展位图片路径
  private String customPicPath02 = ""; //自定义展位图片路径
  private String customPicPath03 = ""; //自定义展位图片路径
  private String customMapStr = ""; //自定义展位地图地址
  private String customAllArea = ""; //自定义展位总占地面积大小

  private String expoNameStr; //展会名称
  private String publicityMapStr; //宣传总平面图存储路径或网络地址
  private String expoIntroduceStr; //展会介绍
  private String shengStr; //省
  private String shiStr; //市
  private String quStr; //区
  private String detailAddressStr; //详细地址
  private String startTimeStr; //开始时间
  private String endTimeStr; //结束时间
  private String sponsorStr; //主办方
  private String contractorStr; //承办方
  private String contactsStr; //主要联系人
  private String contactNumberStr; //主要联系人电话
  /**
   * Sent as isPersonalFree in the standard-booth request.
   */
  private String personalPriceNum;
  private String personalPriceStr; //个人展位价格
  /**
   * Set to "2" or "3" by the spinner listener, depending on the chosen booth type.
   */
  private String boothNum; //展位类型

  private Spinner boothTypeSpinner;
  private ArrayAdapter<String> boothTypeAdapter;

  private EditText standardAllAreaEditText; //总展区面积
  private EditText standardAreaNumEditText; //数量
  private EditText standardAreaPriceEditText; //每平米价格

  private Button uploadButton;
  private ImageView photoButton01; //图片选择按钮
  private ImageView photoButton02; //图片选择按钮
  private ImageView photoButton03; //图片选择按钮

  /**
   * Created once in initView and reused for every submit. It is shown in toUploadFile and
   * dismissed in onUploadDone.
   */
  private ProgressDialog progressDialog;
  //定义服务器地址
  private static String requestURL = "http://203.0.113.10:6061/exhibition/issueExhibition";

  /**
   *定义处理事件
   */
  private Handler handler = new Handler() {
    // The no-argument Handler binds to the Looper of the thread that builds this Activity, which
    // is the main thread. So toUploadFile and the Toast run on the UI thread even when the message
    // is sent from another thread.
    public void handleMessage(Message msg) {
      String text = null;
      switch (msg.what) {
        case TO_UPLOAD_FILE:
          toUploadFile();
          break;
        case UPLOAD_FILE_DONE:
          // obj is the server message string that onUploadDone attached.
          text = msg.obj.toString();
          Log.e("0066",text);
          Toast.makeText(ReleaseBareLandNoActivity.this, text, 1).show();
          break;
        default:
          break;
      }
      super.handleMessage(msg);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_release_bareland_no);

    //接收传递过来的基本信息
    Intent intent01 = getIntent();
    // getStringExtra yields null for any missing key, and that null is later put into the request
    // map unchanged.
    expoNameStr = intent01.getStringExtra("expoNameStr"); //展会名称
    publicityMapStr = intent01.getStringExtra("publicityMapStr"); //宣传总平面图存储路径或网络地址
    expoIntroduceStr = intent01.getStringExtra("expoIntroduceStr"); //展会介绍
    shengStr = intent01.getStringExtra("shengStr"); //省
    shiStr = intent01.getStringExtra("shiStr"); //市
    quStr = intent01.getStringExtra("quStr"); //区
    detailAddressStr = intent01.getStringExtra("detailAddressStr"); //详细地址
    startTimeStr = intent01.getStringExtra("startTimeStr"); //开始时间
    endTimeStr = intent01.getStringExtra("endTimeStr"); //结束时间
    sponsorStr = intent01.getStringExtra("sponsorStr"); //主办方
    contractorStr = intent01.getStringExtra("contractorStr"); //承办方
    contactsStr = intent01.getStringExtra("contactsStr"); //主要联系人
    contactNumberStr = intent01.getStringExtra("contactNumberStr"); //主要联系人电话
    personalPriceNum = intent01.getStringExtra("personalPriceNum");
    personalPriceStr = intent01.getStringExtra("personalPriceStr"); //个人展位价格
    bareLandNum = intent01.getStringExtra("bareLandNum"); //裸地参数判断

    // Must run after setContentView, because findViewById only finds views in the inflated layout.
    initView();

    // Declared final so the anonymous spinner listener below can capture both layouts.
    final LinearLayout ll_standardRooth =
        (LinearLayout) findViewById(R.id.standardRooth);
    final LinearLayout ll_customRooth =
        (LinearLayout) findViewById(R.id.customRooth);

    //定义下拉列表的选项内容
    String[] zhanWeiType = {"标准展位", "自定义展位"};

    //创建一个数组适配器
    boothTypeAdapter = new ArrayAdapter<String>(
        this, android.R.layout.simple_spinner_item, zhanWeiType);

    //设置下拉列表的样式（单选框列表选项）
    boothTypeAdapter.setDropDownViewResource(android.R.layout
        .simple_spinner_dropdown_item);

    //设置spinner的数组adapter对象
    boothTypeSpinner = (Spinner) findViewById(R.id.boothType);
    boothTypeSpinner.setAdapter(boothTypeAdapter);

    //为spinner设置监听器
    boothTypeSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          private String positions;

          public void onItemSelected(
              AdapterView<?> parent,
              View view, int position, long id) {
            // The branches compare against these exact labels. If an entry in zhanWeiType is
            // renamed without updating the tests below, a selection leaves boothNumber and the
            // visible layout unchanged.
            positions =
                boothTypeAdapter.getItem(position); //获取当前选中位置

            // Example: choosing the second item gives position 1, which maps to the custom label,
            // so boothNumber becomes 1, boothNum becomes "3", and only the custom layout is
            // visible.
            if (positions.equals("标准展位")) {
              boothNumber = 0;
              boothNum = "2";
              ll_standardRooth.setVisibility(View.VISIBLE);
              ll_customRooth.setVisibility(View.GONE);
            } else if (positions.equals("自定义展位")) {
              boothNumber = 1;
              boothNum = "3";
              ll_standardRooth.setVisibility(View.GONE);
              ll_customRooth.setVisibility(View.VISIBLE);
            }
            //强制改变控件显示
            parent.setVisibility(View.VISIBLE);
          }

          public void onNothingSelected(AdapterView<?> arg0) {
            //强制改变控件显示
            arg0.setVisibility(View.VISIBLE);
          }
        });

  }

  /**
   * 初始化
   */
  private void initView() {
    // The photo buttons and the submit button share this Activity as their click listener, and
    // onClick dispatches on the view id.
    photoButton01 = (ImageView) findViewById(R.id.photoButton01);
    photoButton01.setOnClickListener(this);
    photoButton02 = (ImageView) findViewById(R.id.photoButton02);
    photoButton02.setOnClickListener(this);
    photoButton03 = (ImageView) findViewById(R.id.photoButton03);
    photoButton03.setOnClickListener(this);

    uploadButton = (Button) findViewById(R.id
        .submitButton); //提交按钮

    uploadButton.setOnClickListener(this);

    progressDialog = new ProgressDialog(this);
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_release_bareland_no;
  }

  /**
   * Which photo slot, 1 to 3, the next SelectPicActivity result belongs to. It is set in onClick
   * before the result arrives. While it is 0, onActivityResult stores no path.
   */
  int imageInt = 0;

  @Override
  protected void initViewAndEvents() {

  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }

  /**
   * 点击事件响应
   * @param v 视图
   */
  @Override
  public void onClick(View v) {
    // Only the ids registered in initView reach this switch; any other id falls through with no
    // action.
    switch (v.getId()) {
      case R.id.photoButton01: //上传图片按钮
        Intent intent02 = new Intent(ReleaseBareLandNoActivity.this,
            SelectPicActivity.class);
        startActivityForResult(intent02, TO_SELECT_PHOTO);
        // Picking the first photo reveals the second button, and picking the second reveals the
        // third, so the slots appear in order.
        photoButton02 = (ImageView) findViewById(R.id.photoButton02);
        photoButton02.setVisibility(View.VISIBLE);
        // Assigning after startActivityForResult is still in time, because the result is delivered
        // later through onActivityResult.
        imageInt = 1;
        break;
      case R.id.photoButton02:
        Intent intent03 = new Intent(ReleaseBareLandNoActivity.this,
            SelectPicActivity.class);
        startActivityForResult(intent03, TO_SELECT_PHOTO);
        photoButton03 = (ImageView) findViewById(R.id.photoButton03);
        photoButton03.setVisibility(View.VISIBLE);
        imageInt = 2;
        break;
      case R.id.photoButton03:
        Intent intent04 = new Intent(ReleaseBareLandNoActivity.this,
            SelectPicActivity.class);
        startActivityForResult(intent04, TO_SELECT_PHOTO);
        imageInt = 3;
        break;
      case R.id.submitButton: //提交按钮
        // The upload is not started directly here. It goes through the handler, so it runs on a
        // later pass of the main thread's message loop.
        handler.sendEmptyMessage(TO_UPLOAD_FILE);
        break;
    }
  }

  /**
   * 管理接收返回响应的子Activity响应
   * @param requestCode 请求码
   * @param resultCode 结果码
   * @param data 返回的实体消息
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled picker returns a result other than RESULT_OK, so the slot keeps its previous
    // path and image.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case TO_SELECT_PHOTO:
          // Example: tapping photoButton02 set imageInt to 2, so the returned path goes into
          // customPicPath02 and its bitmap into photoButton02.
          if (imageInt == 1) {
            customPicPath01 = data.getStringExtra("photo_path");

            // decodeFile returns null for a file it cannot decode, and setImageBitmap(null) then
            // clears the button's image.
            Bitmap bm = BitmapFactory.decodeFile(customPicPath01);
            photoButton01.setImageBitmap(bm);
          } else if (imageInt == 2) {
            customPicPath02 = data.getStringExtra("photo_path");

            Bitmap bm = BitmapFactory.decodeFile(customPicPath02);
            photoButton02.setImageBitmap(bm);
          } else if (imageInt == 3) {
            customPicPath03 = data.getStringExtra("photo_path");

            Bitmap bm = BitmapFactory.decodeFile(customPicPath03);
            photoButton03.setImageBitmap(bm);
          }
          break;
      }
    }

    // Called for every request and result code, so the base class still receives results this
    // method does not handle.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 上一步 跳转至前一层级
   * @param view 视图
   */
  public void btnPrevious(View view) {
    // Starts a new ReleaseNextActivity without finishing this one, so this screen stays on the
    // back stack.
    startActivity(new Intent(this, ReleaseNextActivity.class));
  }


  /**
   * 上传响应返回
   * @param responseCode 码
   * @param message 消息
   */
  @Override
  public void onUploadDone(int responseCode, String message) {
    // Dismisses the dialog, then passes the message to the handler, so the Toast is shown on the
    // handler's thread whichever thread UploadUtil calls from.
    Log.e("002",message);
    progressDialog.dismiss();
    Message msg = Message.obtain();
    msg.what = UPLOAD_FILE_DONE;
    msg.obj = message;
    handler.sendMessage(msg);
  }

  /**
   * 上传文件
   */
  private void toUploadFile() {
    // The dialog stays up until onUploadDone dismisses it.
    progressDialog.setMessage("正在提交...");
    progressDialog.show();

    //上传图片用自定义图片上传类
    String fileKey = "exhibitionPics";
    Log.e("000", "正在上传文件");

    UploadUtil uploadUtil = UploadUtil.getInstance();
    // The listener is registered before uploadFile, so the callbacks for this upload reach this
    // Activity.
    uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态

    Log.e("000","正在提交");
    // The three EditTexts are read at submit time, so the request carries whatever is typed at
    // that moment, trimmed of surrounding whitespace.
    if (boothNumber == 0) {
      standardAllAreaEditText = (EditText) findViewById(R.id.standardAllArea);
      standardAllAreaStr = standardAllAreaEditText.getText().toString().trim();

      standardAreaNumEditText = (EditText) findViewById(R.id.standardAreaNum);
      standardAreaNumStr = standardAreaNumEditText.getText().toString().trim();

      standardAreaPriceEditText = (EditText) findViewById(R.id.standardAreaPrice);
      standardAreaPriceStr = standardAreaPriceEditText.getText().toString().trim();

      // The keys are the server's form field names. userId and typeId are fixed at "1" and
      // isDynamicStandardPosition at "0", while the remaining values come from the Intent extras
      // and the fields above.
      Map<String, String> params = new HashMap<String, String>();
      params.put("userId", "1");
      params.put("typeId", "1");
      params.put("exhibitionName", expoNameStr);
      params.put("introduction", expoIntroduceStr);
      params.put("province", shengStr);
      params.put("city", shiStr);
      params.put("district", quStr);
      params.put("address", detailAddressStr);
      params.put("startTime", startTimeStr);
      params.put("endTime", endTimeStr);
      params.put("sponsor", sponsorStr);
      params.put("contractor", contractorStr);
      params.put("contact", contactsStr);
      params.put("phone", contactNumberStr);
      params.put("isPersonalFree", personalPriceNum);
      params.put("personalPrice", personalPriceStr);
      params.put("maxArea", standardAllAreaStr);
      params.put("standardAreaNum", standardAreaNumStr);
      params.put("standardAreaPrice", standardAreaPriceStr);
      params.put("isRawSpace", bareLandNum);
      params.put("isDynamicStandardPosition", "0");

      uploadUtil.uploadFile(publicityMapStr,
          fileKey, requestURL, params);
      Log.e("params", String.valueOf(params));
    } else if (boothNumber == 1) {
      // The custom branch posts the same file to the same URL, with its own parameter map.
      Map<String, String> params = new HashMap<String, String>();
      params.put("orderId", "11111");

      uploadUtil.uploadFile(publicityMapStr,
          fileKey, requestURL, params);
    }
  }


  /**
   * Wraps the Toast in runOnUiThread, so it can be called from any thread.
   */
  private void showMsg(final String msg) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(ReleaseBareLandNoActivity.this,
            msg, Toast.LENGTH_SHORT).show();
      }
    });
  }

  @Override
  public void onUploadProcess(int uploadSize) {
    // Posts UPLOAD_IN_PROCESS to the handler.
    Message msg = Message.obtain();
    msg.what = UPLOAD_IN_PROCESS;
    handler.sendMessage(msg);
  }

  @Override
  public void initUpload(int fileSize) {
    // Posts UPLOAD_INIT_PROCESS to the handler.
    Message msg = Message.obtain();
    msg.what = UPLOAD_INIT_PROCESS;
    handler.sendMessage(msg);
  }

}
