/*
 * Runs the main screen: a bottom bar of five BottomLayout tabs above a container whose content is
 * swapped by fragment transactions. onCreate and onResume pick the tab to show from the number
 * stored under "fragment" in the DataManager singleton. If nothing is stored they use the
 * launching intent's extra, which defaults to 1. Tab clicks write that number, so a later resume
 * shows the same tab again, while tab 3 opens ReleaseActivity instead of showing a fragment. At
 * creation the activity also checks the server version, offering ApkInstallActivity when it
 * differs, and requests location, storage, phone and camera permissions. A back press reaches the
 * home screen only if it comes within two seconds of the previous one.
 */
package com.renravex.ehome;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dou361.dialogui.DialogUIUtils;
import com.renravex.ehome.activity.BBSFragment;
import com.renravex.ehome.bean.VersionBean;
import com.renravex.ehome.fragments.IndexFragment;
import com.renravex.ehome.fragments.MyFragment;
import com.renravex.ehome.fragments.ReleaseFragment;
import com.renravex.ehome.mvvm.view.ApkInstallActivity;
import com.renravex.ehome.mvvm.view.TaskFragment;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.ui.release.ReleaseActivity;
import com.renravex.ehome.util.DataManager;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.MyDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Cached tab fragments. The switch in onCreate and onResume reuses them when they are
     * non-null, but tab clicks always replace them with new instances.
     */
    private IndexFragment indexFragment;
    private TaskFragment fssignmentFragment;
    private ReleaseFragment releaseFragment;
    private MyFragment myFragment;
    private BBSFragment shoppingcartFragment;
    /**
     * The release tab gets a click handler but no images or text, and none of the tab-selection
     * code ever sets focus on it.
     */
    BottomLayout indexFragmentLayout, fssignmentFragmentLayout, addressBookFragmentLayout, myFragmentLayout,releaseFragmentLayout;
    FragmentManager fragmentManager;
    FrameLayout frameLayout;
    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press always
     * takes the hint branch.
     */
    private long exitTime = 0;
    private VersionBean versionBean;//版本bean

    @Override
    public void onBackPressed() {
        // Example: a hint shown at 10000 ms sets exitTime to 10000. A press at 11500 is within
        // 2000 ms and goes home, while a press at 12500 shows the hint again and restarts the
        // window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // Opens the home screen with ACTION_MAIN and CATEGORY_HOME instead of calling finish,
            // so this activity is not finished here.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
        }
    }

    public static final int WRITE_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static String BACK_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
    /**
     * All eight permissions go into one request. hasPermissions is true only when every one of
     * them is granted, so a single missing permission sends the whole array again.
     */
    String[] params = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            BACK_LOCATION_PERMISSION
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // getActionBar returns the framework action bar, which can be null under a theme without
        // one; it is hidden only when present.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Gives the field an empty bean until initversion's callback replaces it with the parsed
        // response.
        versionBean = new VersionBean();
        initversion();
        // Must run before the tab switch below, which calls setFocused on the views looked up
        // here. It also adds indexFragment, so case 1 reuses that same instance.
        initBottomLayout();
        initUserInfo();
        checkPerm();
        /**
         * 获取消息推送跳转的页面
         * 1： 首页
         * 2： 任务
         * 3： 发布
         * 4： BBS
         * 5： 我的
         */

        Object value = DataManager.getInstance().getValueByKey("fragment");
        // The DataManager value takes priority over the intent extra. The extra counts only when
        // nothing is stored, and it defaults to 1 when the intent lacks it.
        int fra = getIntent().getIntExtra("fragment",1);
        if ( value != null){
            // The stored object is read through toString, so an Integer 4 stored by addInfoMap
            // gives 4. A non-numeric stored value would throw NumberFormatException here.
            fra = Integer.parseInt(value.toString());
        }
        Log.e("fragment",String.valueOf(fra));
        fragmentManager = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Any value outside 1 to 5 matches no case, so it commits an empty transaction and leaves
        // both the fragment and the tab focus unchanged. Case 3 only opens ReleaseActivity and
        // saves 1, as the release tab does, so onResume shows the home tab instead of reopening it.
        switch (fra){
            case 1:
                indexFragmentLayout.setFocused(true);
                fssignmentFragmentLayout.setFocused(false);
                addressBookFragmentLayout.setFocused(false);
                myFragmentLayout.setFocused(false);
                // initBottomLayout has already created indexFragment, so this check is false at
                // creation and replace re-places the instance already added.
                if (indexFragment == null) {
                    indexFragment = new IndexFragment();
                }
                transaction.replace(R.id.frameLayout_container, indexFragment);//绑定全局变量
                break;
            case 2:
                indexFragmentLayout.setFocused(false);
                fssignmentFragmentLayout.setFocused(true);
                addressBookFragmentLayout.setFocused(false);
                myFragmentLayout.setFocused(false);
                if (fssignmentFragment == null) {
                    fssignmentFragment = new TaskFragment();

                }
                transaction.replace(R.id.frameLayout_container, fssignmentFragment);//绑定全局变量
                break;
            case 3:
                indexFragmentLayout.setFocused(false);
                fssignmentFragmentLayout.setFocused(false);
                addressBookFragmentLayout.setFocused(false);
                myFragmentLayout.setFocused(false);

                DataManager.getInstance().addInfoMap("fragment",1);
                Intent intent = new Intent(MainActivity.this, ReleaseActivity.class);
                startActivity(intent);
                break;
            case 4:
                indexFragmentLayout.setFocused(false);
                fssignmentFragmentLayout.setFocused(false);
                addressBookFragmentLayout.setFocused(true);
                myFragmentLayout.setFocused(false);
                if (shoppingcartFragment == null) {
                    shoppingcartFragment = new BBSFragment();

                }
                transaction.replace(R.id.frameLayout_container, shoppingcartFragment);//绑定全局变量
                break;
            case 5:
                indexFragmentLayout.setFocused(false);
                fssignmentFragmentLayout.setFocused(false);
                addressBookFragmentLayout.setFocused(false);
                myFragmentLayout.setFocused(true);
                if (myFragment == null) {
                    myFragment = new MyFragment();

                }
                transaction.replace(R.id.frameLayout_container, myFragment);//绑定全局变
                break;
        }
        // Committed even when the transaction holds no operations, as happens when case 3 launches
        // an activity or no case matches.
        transaction.commit();

        super.onResume();
    }
    //用于版本更新
    private void initversion() {
        NetControl netControl = new NetControl(this, this);
        netControl.getVersion(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("测试版本信息", response.body());
                // The parsed bean replaces the field, and any code other than 200 ends the check
                // without a prompt.
                versionBean = JsonUtil.parseJson(response.body(), VersionBean.class);
                if (versionBean.getCode() != 200) {
                    return;
                }
                // Uses plain string equality, not ordering: a server version of 1.0.0 prompts just
                // as 1.0.2 does, and only exactly 1.0.1 skips the dialog.
                if (!"1.0.1".equals(versionBean.getData().getAppVersion().getVersionCode())) {
                    MyDialog dialog = new MyDialog();
                    dialog.initDialog(MainActivity.this, "检测到最新版本，是否更新");
                    // The dialog's two buttons carry the whole update flow: confirm hands over to
                    // the installer screen, and cancel quits.
                    dialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
                        @Override
                        public void cilckComfirmButton(View view) {
                            Intent intent = new Intent(MainActivity.this, ApkInstallActivity.class);
                            // Passes the download address from the response as the url extra, then
                            // closes this screen.
                            intent.putExtra("url", versionBean.getData().getAppVersion().getUrl());
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void cilckCancleButton(View view) {
                            finish();
                            // Declining finishes this activity and then stops the whole process
                            // with System.exit(0).
                            System.exit(0);
                        }
                    });

                    return;
                }
            }
        });
    }

    @Override
    protected void onResume() {

            /**
             * 获取消息推送跳转的页面
             * 1： 首页
             * 2： 任务
             * 3： 发布
             * 4： BBS
             * 5： 我的
             */

            Object value = DataManager.getInstance().getValueByKey("fragment");
        // Makes the same selection as onCreate. Because onResume follows onCreate at launch, the
        // chosen tab's transaction is committed twice on first start.
        int fra = getIntent().getIntExtra("fragment",1);
        if ( value != null){
            fra = Integer.parseInt(value.toString());
        }
        Log.e("fragment",String.valueOf(fra));
        fragmentManager = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (fra){
            case 1:
                indexFragmentLayout.setFocused(true);
                fssignmentFragmentLayout.setFocused(false);
                addressBookFragmentLayout.setFocused(false);
                myFragmentLayout.setFocused(false);
                // Non-null after initBottomLayout or any tab click, so this shows the instance
                // created last rather than a fresh one.
                if (indexFragment == null) {
                    indexFragment = new IndexFragment();
                }
                transaction.replace(R.id.frameLayout_container, indexFragment);//绑定全局变量
                break;
            case 2:
                indexFragmentLayout.setFocused(false);
                fssignmentFragmentLayout.setFocused(true);
                addressBookFragmentLayout.setFocused(false);
                myFragmentLayout.setFocused(false);
                if (fssignmentFragment == null) {
                    fssignmentFragment = new TaskFragment();

                }
                transaction.replace(R.id.frameLayout_container, fssignmentFragment);//绑定全局变量
                break;
            // Unlike the same case in onCreate, this one does not store 1 before opening
            // ReleaseActivity.
            case 3:
                indexFragmentLayout.setFocused(false);
                fssignmentFragmentLayout.setFocused(false);
                addressBookFragmentLayout.setFocused(false);
                myFragmentLayout.setFocused(false);

                Intent intent = new Intent(MainActivity.this, ReleaseActivity.class);
                startActivity(intent);
                break;
            case 4:
                indexFragmentLayout.setFocused(false);
                fssignmentFragmentLayout.setFocused(false);
                addressBookFragmentLayout.setFocused(true);
                myFragmentLayout.setFocused(false);
                if (shoppingcartFragment == null) {
                    shoppingcartFragment = new BBSFragment();

                }
                transaction.replace(R.id.frameLayout_container, shoppingcartFragment);//绑定全局变量
                break;
            case 5:
                indexFragmentLayout.setFocused(false);
                fssignmentFragmentLayout.setFocused(false);
                addressBookFragmentLayout.setFocused(false);
                myFragmentLayout.setFocused(true);
                if (myFragment == null) {
                    myFragment = new MyFragment();

                }
                transaction.replace(R.id.frameLayout_container, myFragment);//绑定全局变
                break;
        }
        transaction.commit();

        super.onResume();
    }

    /**
     * Wires up four tabs with images, text and click handlers; the release tab gets only its click
     * handler. The index fragment is added as the initial content of the container.
     */
    private void initBottomLayout() {
        indexFragmentLayout = (BottomLayout) findViewById(R.id.home_tab);//首页
        fssignmentFragmentLayout = (BottomLayout) findViewById(R.id.information_tab);//任务
        addressBookFragmentLayout = (BottomLayout) findViewById(R.id.address_book_tab);//BBS
        myFragmentLayout = (BottomLayout) findViewById(R.id.my_tab);//我的
        releaseFragmentLayout = (BottomLayout)findViewById(R.id.release_tab);//发布

        indexFragmentLayout.setNormalImage(R.drawable.tabbar_home_default);// 设置未选中状态的图片
        indexFragmentLayout.setFocusedImage(R.drawable.tabbar_home_pressed);// 设置选中状态的图片
        indexFragmentLayout.setFocused(true);// 设置该控件是否为选中状态
        indexFragmentLayout.setTvText("首页");// 设置显示文字

        fssignmentFragmentLayout.setNormalImage(R.drawable.tabbar_information_default); // 同上
        fssignmentFragmentLayout.setFocusedImage(R.drawable.tabbar_information_pressed);// 同上
        fssignmentFragmentLayout.setFocused(false);// 同上
        fssignmentFragmentLayout.setTvText("任务");// 同上

        addressBookFragmentLayout.setNormalImage(R.drawable.tabbar_shoppingcart_default);// 同上
        addressBookFragmentLayout.setFocusedImage(R.drawable.tabbar_shoppingcart_pressed);// 同上
        addressBookFragmentLayout.setFocused(false);// 同上
        addressBookFragmentLayout.setTvText("资讯");// 同上

        myFragmentLayout.setNormalImage(R.drawable.tabbar_mine_default);// 同上
        myFragmentLayout.setFocusedImage(R.drawable.tabbar_mine_pressed);// 同上
        myFragmentLayout.setFocused(false);// 同上
        myFragmentLayout.setTvText("我的");// 同上

        indexFragmentLayout.setOnClickListener(new mClick());//设置事件
        fssignmentFragmentLayout.setOnClickListener(new mClick());
        addressBookFragmentLayout.setOnClickListener(new mClick());
        myFragmentLayout.setOnClickListener(new mClick());
        releaseFragmentLayout.setOnClickListener(new mClick());

        frameLayout = (FrameLayout) findViewById(R.id.frameLayout_container);
        fragmentManager = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Always a new instance, added rather than replaced because the container starts empty;
        // the switch in onCreate then reuses it.
        indexFragment = new IndexFragment();
        transaction.add(R.id.frameLayout_container, indexFragment);
        transaction.commit();
    }

    /**
     * Every click creates a new fragment instance for its tab and records the tab number under
     * "fragment", so onResume shows the same tab later.
     */
    private class mClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            fragmentManager = getSupportFragmentManager();
            // 开启Fragment事务
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Each tab case moves the focus, stores its tab number for onResume and replaces the
            // container content. An unmatched id leaves the transaction empty.
            switch (v.getId()) {
                case R.id.home_tab:
                    indexFragmentLayout.setFocused(true);
                    fssignmentFragmentLayout.setFocused(false);
                    addressBookFragmentLayout.setFocused(false);
                    myFragmentLayout.setFocused(false);
                    indexFragment = new IndexFragment();
                    DataManager.getInstance().addInfoMap("fragment",1);
                    transaction.replace(R.id.frameLayout_container, indexFragment);//绑定全局变量
                    break;

                case R.id.information_tab:
                    indexFragmentLayout.setFocused(false);
                    fssignmentFragmentLayout.setFocused(true);
                    addressBookFragmentLayout.setFocused(false);
                    myFragmentLayout.setFocused(false);
                    // Creates a new TaskFragment on every click rather than reusing the cached
                    // one, so reselecting this tab shows a fresh instance.
                    fssignmentFragment = new TaskFragment();
                    DataManager.getInstance().addInfoMap("fragment",2);
                    transaction.replace(R.id.frameLayout_container, fssignmentFragment);//绑定全局变量
                    break;
                // Saves 1, the tab ReleaseActivity returns to; 3 would reopen it on every resume.
                case R.id.release_tab:
                    indexFragmentLayout.setFocused(false);
                    addressBookFragmentLayout.setFocused(false);
                    myFragmentLayout.setFocused(false);
                    DataManager.getInstance().addInfoMap("fragment",1);
                    Intent intent = new Intent(MainActivity.this, ReleaseActivity.class);
                    startActivity(intent);
                    break;

                case R.id.address_book_tab:
                    indexFragmentLayout.setFocused(false);
                    fssignmentFragmentLayout.setFocused(false);
                    addressBookFragmentLayout.setFocused(true);
                    myFragmentLayout.setFocused(false);
                    shoppingcartFragment = new BBSFragment();
                    DataManager.getInstance().addInfoMap("fragment",4);
                    transaction.replace(R.id.frameLayout_container, shoppingcartFragment);//绑定全局变量
                    break;

                case R.id.my_tab:
                    indexFragmentLayout.setFocused(false);
                    fssignmentFragmentLayout.setFocused(false);
                    addressBookFragmentLayout.setFocused(false);
                    myFragmentLayout.setFocused(true);
                    myFragment = new MyFragment();
                    DataManager.getInstance().addInfoMap("fragment",5);
                    transaction.replace(R.id.frameLayout_container, myFragment);//绑定全局变量
                    break;
            }
            // Runs transactions that were committed earlier but are still pending, before this one
            // is committed. This call does not execute the new transaction.
            fragmentManager.executePendingTransactions();
            transaction.commit();
        }
    }

    /**
     * Requests only when some permission is missing. Once all are granted, the annotation has
     * EasyPermissions rerun this method, which then does nothing.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE)
    private void checkPerm() {
        if (!EasyPermissions.hasPermissions(this, params)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "系统需要访问您设备上的照片、媒体内容和文件!", WRITE_EXTERNAL_STORAGE, params);
        }
    }

    /**
     * Does nothing on grant; the annotation on checkPerm already handles the case where everything
     * is granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Denial is not handled here, so the screen carries on without the refused permissions, and
     * checkPerm asks again on the next onCreate.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Initializes DialogUIUtils with this activity before every toast and appends three
     * exclamation marks, so "Saved" shows as "Saved!!!".
     */
    private void call(String s) {
        DialogUIUtils.init(this);
        DialogUIUtils.showToastLong(s + "!!!");
    }

    /**
     * Has an empty body; onCreate calls it between the tab setup and the permission check.
     */
    private void initUserInfo() {
    }

}
