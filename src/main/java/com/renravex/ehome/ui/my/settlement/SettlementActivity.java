/*
 * Shows settlement records on two swipeable pages under two title tabs. initData builds the
 * fragment list and adapter. Tab clicks and page swipes both lead to the same styling: NewText
 * resets both tabs, then the chosen one is highlighted and the pager is moved to its index.
 * btnPrevious goes back to MainActivity.
 */
package com.renravex.ehome.ui.my.settlement;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.adapter.TODOPageAdapter;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.mvvm.view.SettlementOverFragment;
import com.renravex.ehome.mvvm.view.SettlementToDoOverFragment;

import java.util.ArrayList;
import java.util.List;

/*结算记录*/
public class SettlementActivity extends BaseActivity {
    private ViewPager viewpager;
    private TextView classTab01, classTab02;//标题栏的TextView

    /**
     * Position in this list is the page index; index 0 pairs with classTab01 and index 1 with
     * classTab02, both in the listener and in initTextColor.
     */
    private List<Fragment> fragmentList;
    private TODOPageAdapter todoPageAdapter;

    @Override
    protected int GetLayout() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void findView() {
        //找到相应的控件
        classTab01 = (TextView) findViewById(R.id.classTab01);
        classTab02 = (TextView) findViewById(R.id.classTab02);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {
        // Uses the viewpager found in findView, so findView must run before this.
        fragmentList = new ArrayList<>();
        Fragment toDoOverFragment = new SettlementToDoOverFragment();
        Fragment daoJiaFragment = new SettlementOverFragment();
        fragmentList.add(toDoOverFragment);
        fragmentList.add(daoJiaFragment);
        todoPageAdapter = new TODOPageAdapter(this.getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(todoPageAdapter);

        //初始化加载第一页
        initTextColor(0);

        //添加页卡切换监听 页卡切换接口
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tabs in step when the user swipes; the setCurrentItem inside
                // initTextColor targets the page already shown.
                initTextColor(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    @Override
    protected void setListener() {
        //顶部按钮的监听
        classTab01.setOnClickListener(listener);
        classTab02.setOnClickListener(listener);
    }

    //按钮 布局界面的切换
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.classTab01:
                    // Both tabs are reset first, otherwise the previously chosen tab would keep
                    // its bold #ff5918 style. Moving the pager also changes the page, so
                    // onPageSelected applies the same style again through initTextColor.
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
                default:
                    break;
            }
        }
    };

    //联动更新 TextView文字的颜色和字体的大小
    private void initTextColor(int position) {
        // Positions other than 0 and 1 change nothing, so a third fragment would need its own case
        // and tab.
        switch (position) {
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
            default:
                break;
        }
    }

    /**
     * Unselected look for both tabs: white, size 15, normal weight. The chosen tab then gets size
     * 17 and bold.
     */
    void NewText() {
        /* 初始化字体各属性 */
        classTab01.setTextColor(Color.WHITE);
        classTab02.setTextColor(Color.WHITE);
        classTab01.setTextSize(15);
        classTab02.setTextSize(15);
        classTab01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        classTab02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public void btnPrevious(View view) {
        // Returns to MainActivity with 4 under the "fragment" extra, then finishes with the same
        // fade and slide as the settings screens.
        Intent intent=new Intent(SettlementActivity.this, MainActivity.class);
        intent.putExtra("fragment", 4);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

}
