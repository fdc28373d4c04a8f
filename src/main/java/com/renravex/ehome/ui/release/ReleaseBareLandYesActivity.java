/*
 * Final step of publishing an exhibition. onCreate copies the details entered on earlier screens
 * out of Intent extras, and a spinner switches between the standard and custom booth sections,
 * recording the choice in boothNumber and boothNum. Each image slot opens SelectPicActivity, and
 * imageInt records which slot the returned path fills. Submitting posts TO_UPLOAD_FILE to the
 * handler, which calls toUploadFile; that builds parameters for the chosen mode and passes them,
 * with the publicity image, to the UploadUtil singleton, whose listener callbacks post further
 * messages to the same handler. Three download methods fetch one remote text file: through
 * URLConnection on a new thread, the system DownloadManager, and OkHttp.
 */
package com.renravex.ehome.ui.release;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 发布展会的 标准展位规则
 */
public class ReleaseBareLandYesActivity extends BaseMvpActivity<ReleaseBareLandYesPresenter, ReleaseBareLandYesModel>
        implements ReleaseBareLandYesContract.View.OnClickListener, View.OnClickListener, UploadUtil.OnUploadProcessListener {

    private static final String TAG = "ReleaseBareLandYesActivity";
    private Spinner boothTypeSpinner;
    private ArrayAdapter<String> boothTypeAdapter;

    private ImageView photoButton01;
    private ImageView photoButton02;
    private ImageView photoButton03;

    private Button uploadButton;

    /**
     * Booth mode: 0 for the standard section, 1 for the custom section. It is set by the spinner
     * listener and read by toUploadFile to choose which parameter set is sent. The default of 0
     * matches the spinner's first entry.
     */
    int boothNumber = 0;

    //标准展位信息
    private EditText standardAllAreaEditText;
    private EditText standardAreaNumEditText;
    private EditText standardAreaPriceEditText;

    // 标准、裸地展位信息
    private EditText barestandardAllAreaEditText;
    private EditText barestandardAreaPriceEditText;

    // 标准展位信息
    private String standardAllAreaStr = "";
    private String standardAreaNumStr = "";
    private String standardAreaPriceStr = "";

    // 标准、裸地展位信息
    private String barestandardAllAreaStr = "";
    private String barestandardAreaPriceStr = "";

    /**
     * Local file path sent by uploadFile; the text after its last slash becomes the multipart file
     * name.
     */
    private String strFile;

    /**
     * Paths of the three picked images, filled by onActivityResult in the slot that imageInt
     * names.
     */
    private String customPicPath01 = "";
    private String customPicPath02 = "";
    private String customPicPath03 = "";
    private String customMapStr = "";
    private String customAllArea = "";



    //由Intent传入的数据
    //展会名称、展会介绍；
    private String expoNameStr;
    /**
     * Path of the publicity image from the previous screen; toUploadFile sends this file under the
     * form field name exhibitionPics in both booth modes.
     */
    private String publicityMapStr;
    private String expoIntroduceStr;
    //展会详细地址 ：省、市、区、详细地址
    private String shengStr;
    private String shiStr;
    private String quStr;
    private String detailAddressStr;
    //展会开展时间、展会结束时间；
    private String startTimeStr;
    private String endTimeStr;
    //主展主办、承建单位；
    private String sponsorStr;
    private String contractorStr;
    //联系人、联系方式
    private String contactsStr;
    private String contactNumberStr;
    /**
     * These three Intent values are sent unchanged by toUploadFile as isPersonalFree,
     * personalPrice and isRawSpace, in that order.
     */
    private String personalPriceNum;
    private String personalPriceStr;
    private String bareLandNum;


    /**
     * Endpoint that toUploadFile hands to UploadUtil for both booth modes.
     */
    private static String requestURL = "http://203.0.113.10:6061/exhibition/issueExhibition";

    // 各种标识符
    public static final int TO_SELECT_PHOTO = 3;
    /* 上传文件至Server的方法 */
    protected static final int TO_UPLOAD_FILE = 1;
    /**
     * Message codes for the handler. TO_SELECT_PHOTO is an activity request code instead, so its
     * value does not clash with these.
     */
    protected static final int UPLOAD_FILE_DONE = 2; // 上传完成

    /**
     * initUpload and onUploadProcess post these codes, but handleMessage takes no action for
     * either of them.
     */
    private static final int UPLOAD_INIT_PROCESS = 4;
    private static final int UPLOAD_IN_PROCESS = 5;

    /**
     * Created once in initView and reused for every submission; toUploadFile shows it and
     * onUploadDone dismisses it.
     */
    private ProgressDialog progressDialog;  // 上传提示框，模拟进度

    /**
     * Target URL of the hand-built multipart POST in uploadFile.
     */
    private String strServerUrl;

    private DownloadManager downloadManager;
    private long id;


    /**
     * Returns the same layout that onCreate also sets explicitly with setContentView.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_release_bareland_yes;
    }

    /**
     * Left empty; all view setup happens in onCreate and initView.
     */
    @Override
    protected void initViewAndEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each getStringExtra below returns null when the caller did not supply that key. Such
        // nulls are stored and later placed unchanged into the upload parameter map.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_bareland_yes);

        Intent intent = getIntent();
        //展会名称、展会介绍；
        expoNameStr = intent.getStringExtra("expoNameStr");//用户输入展会名称的数据
        publicityMapStr = intent.getStringExtra("publicityMapStr");//用户上传展会宣传图片的数据
        expoIntroduceStr = intent.getStringExtra("expoIntroduceStr");//用户输入展会介绍的数据
        //展会详细地址
        shengStr = intent.getStringExtra("shengStr");//用户输入展会详细地址（省）的数据
        shiStr = intent.getStringExtra("shiStr");//用户输入展会详细地址（市）的数据
        quStr = intent.getStringExtra("quStr");//用户输入展会详细地址（区）的数据
        detailAddressStr = intent.getStringExtra("detailAddressStr");//用户输入展会详细地址的数据
        //展会籍届时间
        startTimeStr = intent.getStringExtra("startTimeStr");//用户输入展会开展时间的数据
        endTimeStr = intent.getStringExtra("endTimeStr");//用户输入展会结束时间的数据
        //相关单位信息
        sponsorStr = intent.getStringExtra("sponsorStr");//用户输入主展主办单位的数据
        contractorStr = intent.getStringExtra("contractorStr");//用户输入承建单位的数据
        //相关联系方式
        contactsStr = intent.getStringExtra("contactsStr");//用户输入联系人的数据
        contactNumberStr = intent.getStringExtra("contactNumberStr");//用户输入联系方式的数据
        //个人展位
        personalPriceNum = intent.getStringExtra("personalPriceNum");//用户个人展位的数据
        personalPriceStr = intent.getStringExtra("personalPriceStr");//用户个人展位价格的数据
        //裸地
        bareLandNum = intent.getStringExtra("bareLandNum");//用户裸地的数据

        // Must run before any click can arrive, because onClick and onActivityResult use the photo
        // buttons it looks up.
        initView();

        //隐藏控件
        final LinearLayout ll_standardRooth = (LinearLayout) findViewById(R.id.standardRooth);
        final LinearLayout ll_customRooth = (LinearLayout) findViewById(
                R.id.customRooth
        );

        //定义一个String类型的数组，里面包含几个展位类型。自己可以添加。
        String[] boothType = {"标准展位", "自定义展位"};
        //将可选内容与ArrayAdapter连接起来
        boothTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, boothType);
        //设置下拉列表框的下拉选项样式
        boothTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将ArrayAdapter 加载到Spinner对象中
        boothTypeSpinner = (Spinner) findViewById(R.id.boothType);
        // A Spinner normally reports its initial selection as well, so position 0 sets up the
        // standard section and boothNum "2" when the screen opens.
        boothTypeSpinner.setAdapter(boothTypeAdapter);
        // 添加Spinner事件监听
        boothTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            private String positions;

            // The entry is matched by its exact text, so renaming an item in the boothType array
            // also needs the matching equals check changed. For example, position 1 yields
            // "自定义展位": boothNumber becomes 1, boothNum becomes "3", and the standard section is
            // set to GONE so it takes no space while the custom one shows.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                positions = boothTypeAdapter.getItem(position);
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
                parent.setVisibility(View.VISIBLE);

            }

            // With nothing selected, the previous boothNumber and section visibility stay as they
            // were.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取ID
     */
    private void initView() {
        // The activity itself handles clicks for all three image slots and the submit button,
        // dispatching on the view id in onClick.
        photoButton01 = (ImageView) findViewById(R.id.photoButton01);
        photoButton01.setOnClickListener(this);
        photoButton02 = (ImageView) findViewById(R.id.photoButton02);
        photoButton02.setOnClickListener(this);
        photoButton03 = (ImageView) findViewById(R.id.photoButton03);
        photoButton03.setOnClickListener(this);
        uploadButton = (Button) findViewById(R.id.submitButton);
        uploadButton.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
    }

    /**
     * Which image slot (1 to 3) the next picker result belongs to. It is 0 until a slot is
     * clicked, so onActivityResult ignores a result that arrives before any click.
     */
    int imageInt = 0;

    /**
     * 点击上传文件，呼叫处理程序
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // The picker result is delivered only after this method returns, so imageInt can be set
        // after startActivityForResult. Picking into slot 1 reveals slot 2, and slot 2 reveals
        // slot 3, so the slots appear one at a time.
        switch (v.getId()) {
            case R.id.photoButton01:
                // 选择图片
                Intent intentFromGallery = new Intent();
                intentFromGallery.setClass(this, SelectPicActivity.class);
                startActivityForResult(intentFromGallery, TO_SELECT_PHOTO);
                photoButton02 = (ImageView) findViewById(R.id.photoButton02);
                photoButton02.setVisibility(View.VISIBLE);
                imageInt = 1;
                break;
            case R.id.photoButton02:
                // 选择图片
                Intent intentFromGallery02 = new Intent();
                intentFromGallery02.setClass(this, SelectPicActivity.class);
                startActivityForResult(intentFromGallery02, TO_SELECT_PHOTO);
                photoButton03 = (ImageView) findViewById(R.id.photoButton03);
                photoButton03.setVisibility(View.VISIBLE);
                imageInt = 2;
                break;
            case R.id.photoButton03:
                // 选择图片
                Intent intentFromGallery03 = new Intent();
                intentFromGallery03.setClass(this, SelectPicActivity.class);
                startActivityForResult(intentFromGallery03, TO_SELECT_PHOTO);
                imageInt = 3;
                break;
            // Submission is not run directly; it is queued on the main-thread handler, and
            // handleMessage then calls toUploadFile.
            case R.id.submitButton:
                // 上传文件
                handler.sendEmptyMessage(TO_UPLOAD_FILE);

                break;
            default:
                break;
        }
    }

    /**
     * 选择照片后结束
     *
     * @param data data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picker results are used. The path arrives in the "photo_path" extra, and
        // BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves that
        // slot without an image.
        if (resultCode == RESULT_OK) {
            if (requestCode == TO_SELECT_PHOTO) {
                if (imageInt == 1) {
                    customPicPath01 = data.getStringExtra("photo_path");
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


            }
        }
        // Called for every request code, so results this method does not handle still reach the
        // superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Starts ReleaseNextActivity without finishing this screen, so this screen stays on the back
     * stack.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(ReleaseBareLandYesActivity.this, ReleaseNextActivity.class);
        startActivity(intent);
    }

    /**
     * 下载文件
     */
    public void downLoadText01(final View v) {
        // This copies the file to the external storage root on a new thread, as the network may not
        // be used on the main thread. The stream's content length must be known and positive,
        // otherwise it throws. Any exception is caught and shown as a failure dialog on the main thread.
        System.out.println("下载01");

        new Thread(() -> {
            String externalStoragePath = null;
            long startTime = System.currentTimeMillis();
            try {
                externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();//文件存储路径
                Log.i("DOWNLOAD", "startTime=" + startTime);

                // 文件名
                String NameEnd_test001 = "https://assets-bucket.download-mirror01.example/exhibition/file/test001.txt".substring(64);
                Log.i("DOWNLOAD","0001");
                Log.i("DOWNLOAD", NameEnd_test001);

                URL url = new URL("https://assets-bucket.download-mirror01.example/exhibition/file/test001.txt");
                Log.i("DOWNLOAD","0002");
                Log.i("DOWNLOAD", String.valueOf(url));
                // 打开URL
                URLConnection openConnection = url.openConnection();
                Log.i("DOWNLOAD","0003");
                Log.i("DOWNLOAD", String.valueOf(openConnection));
                // 连接
                openConnection.connect();
                Log.i("DOWNLOAD","0004");
                // 创建数据输入流
                InputStream inputStream = openConnection.getInputStream();
                Log.i("DOWNLOAD","0005");
                Log.i("DOWNLOAD", String.valueOf(inputStream));

                // 响应总长度，只能在连接后获得
                final int responseLength = openConnection.getContentLength();
                // The length is checked only after the input stream has been opened, so a missing
                // or zero Content-Length aborts the download before anything is written.
                if (responseLength <= 0)
                {
                    throw new RuntimeException("无法获知文件大小 ");
                }

                if (inputStream == null)
                {
                    throw new RuntimeException("stream is null");
                }

                // The file goes straight into the external storage root, named with the URL text
                // from index 64 onward; mkdirs runs only if that directory does not exist.
                String newFileName = externalStoragePath;
                File root = new File(newFileName);
                if (!root.exists())
                {
                    root.mkdirs();
                }
                // 写入SD卡
                FileOutputStream fosForFile = new FileOutputStream(newFileName + "/" + NameEnd_test001);

                // The output opened just above replaces any existing file of the same name. Bytes
                // are copied in chunks of 1024 until read returns -1.
                int len = 0;
                byte[] arr = new byte[1024];
                while ((len = inputStream.read(arr)) != -1)
                {
                    fosForFile.write(arr, 0, len);
                }

                // The success dialog must be posted with runOnUiThread because this code runs on
                // the worker thread.
                runOnUiThread(() -> DialogUIUtils.showMdAlert(ReleaseBareLandYesActivity.this, "提示", "下载成功。", new DialogUIListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {

                    }
                }).show());
                Log.i("DOWNLOAD","download success");
                Log.i("DOWNLOAD","totalTime=" + (System.currentTimeMillis() - startTime));
                inputStream.close();
            } catch (Exception e) {
                runOnUiThread(() -> DialogUIUtils.showMdAlert(ReleaseBareLandYesActivity.this, "提示", "下载失败。", new DialogUIListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {

                    }
                }).show());
                Log.e("DOWNLOAD", "error: " + e.getMessage(), e);
            }
        }).start();
    }

    /**
     * DownLoadManager下载文件
     */
    public void downLoadText02(View v) {
        // The system DownloadManager does the transfer in the background and saves the file to
        // public external storage under the same index-64 name, so this method returns right after
        // enqueueing the request.
        System.out.println("下载02");
        DownloadManager.Request fileInfo2 = new DownloadManager.Request(Uri.parse("https://assets-bucket.download-mirror01.example/exhibition/file/test001.txt"));
        fileInfo2.setDestinationInExternalPublicDir("", "https://assets-bucket.download-mirror01.example/exhibition/file/test001.txt".substring(64));

        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        // 加入下载队列
        downloadManager.enqueue(fileInfo2);
        System.out.println(downloadManager);
    }

    /**
     * 文件下载OKHttp
     */
    public void downLoadText03(View v) {
        // The start time is only logged here; partialDownload performs the actual transfer
        // asynchronously.
        System.out.println("下载03");
        String url = "https://assets-bucket.download-mirror01.example/exhibition/file/test001.txt";
        long startTime = System.currentTimeMillis();
        Log.i("DOWNLOAD", "startTime=" + startTime);
        partialDownload(url);
    }

    /**
     * 文件下载OKHttp
     */
    private void partialDownload(final String url) {
        {
            // A new OkHttpClient is built for each call, and enqueue returns at once, leaving the
            // result to the callback.
            final String finalUrl = url;
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(finalUrl)
                    .build();
            Call call = client.newCall(request);
            // The OkHttp callbacks run on an OkHttp worker thread, not on the main thread, so the
            // failure dialogs are posted to the main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> DialogUIUtils.showMdAlert(ReleaseBareLandYesActivity.this, "提示", "下载失败。", new DialogUIListener() {
                        @Override
                        public void onPositive() {

                        }

                        @Override
                        public void onNegative() {

                        }
                    }).show());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // OkHttp calls onResponse for any HTTP status, so the body is written to the
                    // file whatever the status code is. Here progress holds the byte count of each
                    // read, not a running total.
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    //读取到的长度
                    int progress = 0;
                    //总长度
                    long total = 0;

                    FileOutputStream fos = null;
                    String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();//文件存储路径

                    String fileName = "https://assets-bucket.download-mirror01.example/exhibition/file/test001.txt".substring(64);
                    File file = new File(externalStoragePath, fileName);

                    try {
                        is = response.body().byteStream();
                        // The file name is the URL text from index 64 onward, placed in the
                        // external storage root; an existing file with that name is overwritten.
                        total = response.body().contentLength();

                        fos = new FileOutputStream(file);
                        while ((progress = is.read(buf)) != -1) {
                            fos.write(buf, 0, progress);
                        }
                        fos.flush();
                        // 下载完成
                        Log.i("DOWNLOAD","download success");
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> DialogUIUtils.showMdAlert(ReleaseBareLandYesActivity.this, "提示", "下载失败。", new DialogUIListener() {
                            @Override
                            public void onPositive() {

                            }

                            @Override
                            public void onNegative() {

                            }
                        }).show());
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }

                    }
                }
            });
        }
    }



    // 上传文件的函数
    public void uploadFile(final View v) {

        // Builds a multipart/form-data body by hand: an opening boundary line, one part named
        // file1 with the file bytes, then the closing boundary with a trailing "--". Any exception
        // is only printed.
        System.out.println("上传文件");
        try {
            URL url = new URL(strServerUrl);

            // HttpURLConnection
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            // 设置POST方式，
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            // Just setting the default headers
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // 设置boundary
            String boundary = "*****";
            connection.setRequestProperty("Content-Type", "multipart/form-data;" +
                    "boundary=" + boundary);

            // 获取文件名
            String filename = strFile.substring(strFile.lastIndexOf("/") + 1);

            // 设置开始数据流边界
            // Make sure to add this "--".
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            // The blank line written after the Content-Disposition header separates the part
            // headers from the file bytes.
            dos.writeBytes("--" + boundary + "\r\n");
            dos.writeBytes("Content-Disposition: form-data; name=\"file1\";"
                    + "filename=\"" + filename + "\"\r\n");
            dos.writeBytes("\r\n");
            // 上传文件，读取路径中的文件
            // Read file
            FileInputStream fis = new FileInputStream(strFile);
            // Copies the file into the request in 10240-byte chunks until read returns -1.
            byte[] buffer = new byte[10240];
            int count = 0;
            // 读取文件数据流
            // read file and write it into form...
            while ((count = fis.read(buffer)) != -1) {
                dos.write(buffer, 0, count);
            }
            dos.writeBytes("\r\n");
            dos.writeBytes("--" + boundary + "--" + "\r\n");
            fis.close();
            dos.flush();

            // Getting the input stream completes the request and waits for the reply;
            // HttpURLConnection throws here for error statuses, which ends up in the catch. Each
            // response byte is cast to a char, so only single-byte text comes through intact.
            InputStream is = connection.getInputStream();
            StringBuffer bufferHttp = new StringBuffer();
            while (true) {
                int ch = is.read();
                if (ch == -1) {
                    break;
                }
                bufferHttp.append((char) ch);
            }
            dos.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传完成后的操作
     */
    @Override
    public void onUploadDone(int responseCode, String message) {
        // The result text is passed on through the handler, so the Toast in handleMessage is shown
        // on the handler's thread.
        progressDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = UPLOAD_FILE_DONE;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * 上传进度监听
     */
    @Override
    public void onUploadProcess(int uploadSize) {
        // Only the message code is posted; uploadSize is not placed in the message.
        Message msg = Message.obtain();
        msg.what = UPLOAD_IN_PROCESS;
        handler.sendMessage(msg);
    }

    /**
     * 准备上传监听
     */
    @Override
    public void initUpload(int fileSize) {
        // Only the message code is posted; fileSize is not placed in the message.
        Message msg = Message.obtain();
        msg.what = UPLOAD_INIT_PROCESS;
        handler.sendMessage(msg);
    }

    /**
     * 处理程序
     */
    private Handler handler = new Handler() {
        // Built with the no-argument constructor, so it is bound to the looper of the thread that
        // creates the activity, which is the main thread when the system creates it.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TO_UPLOAD_FILE:
                    // 上传文件
                    toUploadFile();
                    break;
                case UPLOAD_INIT_PROCESS:
                    break;
                case UPLOAD_IN_PROCESS:
                    break;
                case UPLOAD_FILE_DONE:

                    // msg.obj carries the message string from onUploadDone, so that string must
                    // not be null here.
                    String result = msg.obj.toString();
                    Log.e("0066", result);
                    Toast.makeText(ReleaseBareLandYesActivity.this, result, Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Booth type code set by the spinner: "2" for standard and "3" for custom.
     */
    private String boothNum;//展位

    /**
     * Shows the progress dialog, then registers this activity as the listener on the UploadUtil
     * singleton before any upload starts, so the callbacks reach this screen.
     */
    private void toUploadFile() {
        progressDialog.setMessage("正在提交...");
        progressDialog.show();

        Log.e("000", "正在上传文件");
        UploadUtil uploadUtil = UploadUtil.getInstance();;
        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态

        Log.e("000", "正在提交");

        // In standard mode, the five input fields are read and trimmed on every submit, so their
        // Str fields always hold the latest entries.
        if (boothNumber == 0) {
            standardAllAreaEditText = (EditText) findViewById(R.id.standardAllArea);
            standardAllAreaStr = standardAllAreaEditText.getText().toString().trim();
            standardAreaNumEditText = (EditText) findViewById(R.id.standardAreaNum);
            standardAreaNumStr = standardAreaNumEditText.getText().toString().trim();
            standardAreaPriceEditText = (EditText) findViewById(R.id.standardAreaPrice);
            standardAreaPriceStr = standardAreaPriceEditText.getText().toString().trim();

            barestandardAllAreaEditText = (EditText) findViewById(R.id.barestandardAllArea);
            barestandardAllAreaStr = barestandardAllAreaEditText.getText().toString().trim();
            barestandardAreaPriceEditText = (EditText) findViewById(R.id.barestandardAreaPrice);
            barestandardAreaPriceStr = barestandardAreaPriceEditText.getText().toString().trim();

            // Builds 22 keys: userId and typeId fixed at "1", the Intent details, and the trimmed
            // inputs. A HashMap accepts null values, so any missing Intent extra is passed along
            // as null.
            Map<String, String> params = new HashMap<String, String>();
            params.put("userId", "1");//用户ID
            params.put("typeId", "1");//类型
            params.put("exhibitionName", expoNameStr);//展会名称
            params.put("introduction", expoIntroduceStr);//展会介绍
            params.put("province", shengStr);//省份
            params.put("city", shiStr);//城市
            params.put("district", quStr);//区
            params.put("address", detailAddressStr);//详细地址address
            params.put("startTime", startTimeStr);//开展时间
            params.put("endTime", endTimeStr);//结束时间
            params.put("sponsor", sponsorStr);//主承办单位
            params.put("contractor", contractorStr);//承建单位
            params.put("contact", contactsStr);//联系人
            params.put("phone", contactNumberStr);//联系电话
            params.put("isPersonalFree", personalPriceNum);//个人展位
            params.put("personalPrice", personalPriceStr);//个人展位
            params.put("maxArea", standardAllAreaStr);//标准展位
            params.put("standardAreaNum", standardAreaNumStr);//标准展位
            params.put("standardAreaPrice", standardAreaPriceStr);//标准展位
            params.put("isRawSpace", bareLandNum);//裸地
            params.put("rawSpaceArea", barestandardAllAreaStr);//标准、裸地展位信息
            params.put("rawSpacePrice", barestandardAreaPriceStr);//裸地展位单价

            uploadUtil.uploadFile(publicityMapStr,"exhibitionPics",requestURL,params);
            Log.e("params", String.valueOf(params));
        } else if (boothNumber == 1) {
            // In custom mode, only the fixed orderId entry is sent together with the publicity
            // image.
            Map<String, String> params = new HashMap<String, String>();
            params.put("orderId", "11111");
            uploadUtil.uploadFile(publicityMapStr,"exhibitionPics",requestURL,params);

        }

    }


    /**
     * Left empty; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
