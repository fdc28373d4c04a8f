/*
 * Maintenance screen with four tab labels over a ViewPager of four fragments. findView looks up
 * the views and highlights the first tab. initData builds the pager adapter and jumps to the page
 * named by the "fragment" extra. Tab clicks and page changes share one highlight scheme: NewText
 * resets all labels to white, 15 sp and normal weight, and the chosen label gets #ff5918, 17 sp
 * and bold. The account details label leaves for the custody list.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.adapter.TODOPageAdapter;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.mvvm.view.MyMaintenanceFragment1;
import com.renravex.ehome.mvvm.view.MyMaintenanceFragment2;
import com.renravex.ehome.mvvm.view.MyMaintenanceFragment3;
import com.renravex.ehome.mvvm.view.MyMaintenanceFragment4;

import java.util.ArrayList;
import java.util.List;

public class MyMaintenanceActivity extends BaseActivity {
    /**
     * List position is the page index used everywhere else: fragment1 is page 0 and pairs with
     * classTab01, and fragment4 is page 3.
     */
    private List<Fragment> fragmentList;
    private TODOPageAdapter todoPageAdapter;
    /**
     * The four classTab labels map in order to pages 0 to 3; tvAccountDetails is not a tab and
     * opens another screen.
     */
    private TextView classTab01, classTab02, classTab03,classTab04, tvAccountDetails;
    private ViewPager viewpager;

    @Override
    protected int GetLayout() {
        return R.layout.activity_my_maintenance;
    }

    @Override
    protected void initData() {
        //进行fragment实例化，首先进行list的创建
        fragmentList = new ArrayList<>();
//创建对应控制界面的fragment
        Fragment fragment1 = new MyMaintenanceFragment1();
        Fragment fragment2 = new MyMaintenanceFragment2();
        Fragment fragment3 = new MyMaintenanceFragment3();
        Fragment fragment4 = new MyMaintenanceFragment4();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);

//进行适配器的配置对应
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The adapter is built from this activity's support fragment manager and the four-fragment
        // list.
        todoPageAdapter = new TODOPageAdapter(supportFragmentManager,fragmentList);
//进行viewpager的配置显示
        viewpager.setAdapter(todoPageAdapter);

        //根据传入的fragment参数显示对应页面
        Intent intent = getIntent();
        // A missing extra gives 0. For example, fragment=2 opens page 2 and highlights classTab03;
        // CustodyListActivity's back handler sends no extra, so the screen lands on page 0.
        viewpager.setCurrentItem(intent.getIntExtra("fragment",0));//显示哪个界面
        // Indexes outside 0 to 3 match no case in initTextColor, so the labels keep the first-tab
        // highlight from findView.
        initTextColor(intent.getIntExtra("fragment", 0));//改变标签文字样式

        //对view pager 的显示状态进行实时更新
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Left empty; the interface requires all three callbacks, but only selection changes
            // the labels.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //position 代表的是index
                initTextColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void findView() {
        classTab01 = (TextView) findViewById(R.id.classTab01);
        classTab02 = (TextView) findViewById(R.id.classTab02);
        classTab03 = (TextView) findViewById(R.id.classTab03);
        classTab04 = (TextView) findViewById(R.id.classTab04);
        tvAccountDetails = (TextView) findViewById(R.id.tv_accountDetails);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        //默认首页是fragment1
        classTab01.setTextColor(Color.parseColor("#ff5918"));
        classTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Highlighted labels use 17 sp, and NewText sets unselected ones back to 15 sp.
        classTab01.setTextSize(17);

    }

    @Override
    protected void setListener() {
        // All five views share one listener, which dispatches on the view id.
        classTab01.setOnClickListener(listener);
        classTab02.setOnClickListener(listener);
        classTab03.setOnClickListener(listener);
        classTab04.setOnClickListener(listener);
        tvAccountDetails.setOnClickListener(listener);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //NewText()首先把所有的text设置为默认状态，然后再根据点击的不同，将当前的这个选项进行描粗和页面跳转
            switch (view.getId()){
                // Each tab case repeats initTextColor's body for its index. If setCurrentItem
                // changes the page, onPageSelected then applies the same styling again, so both
                // paths must stay identical.
                case R.id.classTab01:
                    NewText();
                    classTab01.setTextColor(Color.parseColor("#ff5918"));
                    classTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    classTab01.setTextSize(17);
                    viewpager.setCurrentItem(0);
                    break;
                case R.id.classTab02:
                    NewText();
                    classTab02.setTextColor(Color.parseColor("#ff5918"));
                    classTab02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    classTab02.setTextSize(17);
                    viewpager.setCurrentItem(1);
                    break;
                case R.id.classTab03:
                    NewText();
                    classTab03.setTextColor(Color.parseColor("#ff5918"));
                    classTab03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    classTab03.setTextSize(17);
                    viewpager.setCurrentItem(2);
                    break;
                case R.id.classTab04:
                    NewText();
                    classTab04.setTextColor(Color.parseColor("#ff5918"));
                    classTab04.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    classTab04.setTextSize(17);
                    viewpager.setCurrentItem(3);
                    break;
                // Not a tab: opens the custody list and finishes this screen.
                // CustodyListActivity's back handler later reopens this activity on page 0.
                case R.id.tv_accountDetails:
                    startActivity(new Intent(MyMaintenanceActivity.this, CustodyListActivity.class));
                    finish();
                    break;
            }
        }
    };

    /**
     * NewText
     * 描述：恢复所有Text的默认颜色、字号和字体
     */
    void NewText() {
        // 0xffffffff is opaque white in ARGB; together with 15 sp and NORMAL it forms the
        // unselected style that callers then override for one label.
        classTab01.setTextColor(0xffffffff);
        classTab02.setTextColor(0xffffffff);
        classTab03.setTextColor(0xffffffff);
        classTab04.setTextColor(0xffffffff);
        classTab01.setTextSize(15);
        classTab02.setTextSize(15);
        classTab03.setTextSize(15);
        classTab04.setTextSize(15);
        classTab01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        classTab02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        classTab03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        classTab04.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * initTextColor
     * 描述：高亮当前页对应的标签并切换到该页
     *
     */
    private void initTextColor(int index) {
            // Called from initData with the intent's index and from onPageSelected with the new
            // position. For example, a swipe to page 2 resets all labels and then styles
            // classTab03. Calling setCurrentItem with the page already shown causes no page
            // change, so onPageSelected is not triggered again.
            switch (index) {
                case 0:
                    NewText();
                    classTab01.setTextColor(Color.parseColor("#ff5918"));
                    classTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    classTab01.setTextSize(17);
                    viewpager.setCurrentItem(0);
                    break;
                case 1:
                    NewText();
                    classTab02.setTextColor(Color.parseColor("#ff5918"));
                    classTab02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    classTab02.setTextSize(17);
                    viewpager.setCurrentItem(1);
                    break;
                case 2:
                    NewText();
                    classTab03.setTextColor(Color.parseColor("#ff5918"));
                    classTab03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    classTab03.setTextSize(17);
                    viewpager.setCurrentItem(2);
                    break;
                case 3:
                    NewText();
                    classTab04.setTextColor(Color.parseColor("#ff5918"));
                    classTab04.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    classTab04.setTextSize(17);
                    viewpager.setCurrentItem(3);
                    break;
            }

    }

    public void btnPrevious(View view) {
        Intent intent = new Intent(MyMaintenanceActivity.this, MainActivity.class);
        // Returns MainActivity with 4 under "fragment", the same value the wallet and account
        // management screens send.
        intent.putExtra("fragment", 4);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
