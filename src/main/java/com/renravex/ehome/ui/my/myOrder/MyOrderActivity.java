/*
 * Shows the user's orders as seven pager pages, each with a text tab. initData fills the adapter,
 * picks the start page from the intent and styles the tabs. Swipes and tab clicks both reach
 * initTextColor through onPageSelected, which keeps the highlight in step with the pager. Back,
 * from the arrow or the system, goes to MainActivity instead of the previous screen.
 */
package com.renravex.ehome.ui.my.myOrder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.adapter.TODOPageAdapter;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.mvvm.view.MyOrderFragment1;
import com.renravex.ehome.mvvm.view.MyOrderFragment2;
import com.renravex.ehome.mvvm.view.MyOrderFragment3;
import com.renravex.ehome.mvvm.view.MyOrderFragment4;
import com.renravex.ehome.mvvm.view.MyOrderFragment5;
import com.renravex.ehome.mvvm.view.MyOrderFragment6;
import com.renravex.ehome.mvvm.view.MyOrderFragment7;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: the seven order lists as pager tabs; the "fragment" extra ("1".."7") picks the tab
 * shown first.
 */
public class MyOrderActivity extends BaseActivity {
    private ImageView imageBack;
    private ViewPager viewpager;
    /**
     * tabs[i] stands for page i, so this array must stay in the same order as fragmentList.
     */
    private TextView[] tabs;

    @Override
    protected int GetLayout() {
        return R.layout.activity_my_order_tabs;
    }

    @Override
    protected void findView() {
        imageBack = findViewById(R.id.imageBack);
        viewpager = findViewById(R.id.viewpager);
        // Built in page order: tabs[0] is page 0 and tabs[6] is page 6.
        tabs = new TextView[]{findViewById(R.id.tab_order1), findViewById(R.id.tab_order2), findViewById(R.id.tab_order3),
                findViewById(R.id.tab_order4), findViewById(R.id.tab_order5), findViewById(R.id.tab_order6), findViewById(R.id.tab_order7)};
    }

    @Override
    protected void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MyOrderFragment1());
        fragmentList.add(new MyOrderFragment2());
        fragmentList.add(new MyOrderFragment3());
        fragmentList.add(new MyOrderFragment4());
        fragmentList.add(new MyOrderFragment5());
        fragmentList.add(new MyOrderFragment6());
        fragmentList.add(new MyOrderFragment7());
        // The adapter receives the seven fragments in tab order. A new page needs a matching tab
        // id in findView, or it has no tab to highlight.
        viewpager.setAdapter(new TODOPageAdapter(getSupportFragmentManager(), fragmentList));
        // This fires for swipes and for setCurrentItem from tab clicks, so tab styling happens in
        // one place.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                initTextColor(position);
            }
        });
        String fragment = getIntent().getStringExtra("fragment");
        // The extra counts from 1, so "3" opens page index 2. Without the extra, the first page
        // opens.
        int position = fragment == null ? 0 : Integer.parseInt(fragment) - 1;
        viewpager.setCurrentItem(position);
        // Called directly because setCurrentItem(0) on a new pager already at page 0 is no change,
        // so onPageSelected would not style the tabs.
        initTextColor(position);
    }

    /**
     * Gives the tab at position the accent colour, size 17 and bold, and resets every other tab to
     * white, 15 and normal. A position outside 0 to 6 leaves every tab plain.
     */
    private void initTextColor(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == position ? Color.parseColor("#ff5918") : Color.WHITE);
            tabs[i].setTextSize(i == position ? 17 : 15);
            tabs[i].setTypeface(Typeface.defaultFromStyle(i == position ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    @Override
    protected void setListener() {
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so each listener keeps its own index rather than the
            // changing loop variable.
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(position);
                }
            });
        }
        // The arrow goes through onBackPressed, so both back routes share the MainActivity
        // redirect.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * MyFragment finishes MainActivity when it opens this screen, so back reopens the "my" tab.
     */
    @Override
    public void onBackPressed() {
        // Opens MainActivity with the int extra "fragment" set to 5, then finishes so this screen
        // leaves the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 5);
        startActivity(intent);
        finish();
    }
}
