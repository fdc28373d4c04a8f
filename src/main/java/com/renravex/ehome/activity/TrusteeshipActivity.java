/*
 * Shows four fragment pages in a ViewPager and keeps four tab labels styled to match the visible
 * page. findView stores the views and highlights the first tab. initData fills the page list,
 * attaches the adapter and listens for page changes, and setListener gives all four tabs one click
 * listener, so findView has to run before both of them. Every selection path first resets all four
 * tabs with NewText and then highlights one. btnPrevious returns to MainActivity with an extra and
 * a custom transition.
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
import com.renravex.ehome.fragments.Trusteeship01Fragment;
import com.renravex.ehome.fragments.Trusteeship02Fragment;
import com.renravex.ehome.fragments.Trusteeship03Fragment;
import com.renravex.ehome.fragments.Trusteeship04Fragment;

import java.util.ArrayList;
import java.util.List;

public class TrusteeshipActivity extends BaseActivity {
    /**
     * Holds the four pages in order, and index 0 to 3 corresponds to mClassTab01 to mClassTab04 in
     * both switch statements.
     */
    private List<Fragment> fragmentList;
    private TODOPageAdapter todoPageAdapter;
    private TextView mClassTab01;
    private TextView mClassTab02;
    private TextView mClassTab03;
    private TextView mClassTab04;
    private ViewPager viewpager;

    @Override
    protected void findView() {
        mClassTab01 = (TextView) findViewById(R.id.classTab01);
        mClassTab02 = (TextView) findViewById(R.id.classTab02);
        mClassTab03 = (TextView) findViewById(R.id.classTab03);
        mClassTab04 = (TextView) findViewById(R.id.classTab04);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // The pager starts on page 0 without firing onPageSelected, so the first tab gets its
        // selected look here instead.
        mClassTab01.setTextColor(Color.parseColor("#ff5918"));
        mClassTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mClassTab01.setTextSize(17);
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        Trusteeship01Fragment fragment1 = new Trusteeship01Fragment();
        Trusteeship02Fragment fragment2 = new Trusteeship02Fragment();
        Trusteeship03Fragment fragment3 = new Trusteeship03Fragment();
        Trusteeship04Fragment fragment4 = new Trusteeship04Fragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);

        //从 activity 中获取 FragmentManager
        FragmentManager fm = getSupportFragmentManager();

        // Pager positions follow the order of the add calls above, which is the order both switch
        // statements depend on.
        todoPageAdapter = new TODOPageAdapter(fm, fragmentList);

        viewpager.setAdapter(todoPageAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and also when a tab click moves the pager, so a click ends up
                // styling the same tab twice.
                initTextColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setListener() {
        mClassTab01.setOnClickListener(listener);
        mClassTab02.setOnClickListener(listener);
        mClassTab03.setOnClickListener(listener);
        mClassTab04.setOnClickListener(listener);
    }

    /**
     * Only positions 0 to 3 have a case, and any other value leaves the tabs unchanged. For
     * position 3, all four tabs are reset, mClassTab04 turns bold at size 17 in the highlight
     * color, and setCurrentItem(3) asks for the page already on screen.
     */
    private void initTextColor(int position) {
        switch (position) {
            case 0:
                NewText();
                mClassTab01.setTextColor(Color.parseColor("#ff5918"));
                mClassTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mClassTab01.setTextSize(17);
                viewpager.setCurrentItem(0);
                break;

            case 1:
                NewText();
                mClassTab02.setTextColor(Color.parseColor("#ff5918"));
                mClassTab02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mClassTab02.setTextSize(17);
                viewpager.setCurrentItem(1);
                break;

            case 2:
                NewText();
                mClassTab03.setTextColor(Color.parseColor("#ff5918"));
                mClassTab03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mClassTab03.setTextSize(17);
                viewpager.setCurrentItem(2);
                break;

            case 3:
                NewText();
                mClassTab04.setTextColor(Color.parseColor("#ff5918"));
                mClassTab04.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mClassTab04.setTextSize(17);
                viewpager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Resets color, size and weight on all four tabs. Adding a fifth tab means adding it here too,
     * or it would keep its highlight after another tab is chosen.
     */
    void NewText() {
        mClassTab01.setTextColor(Color.WHITE);
        mClassTab02.setTextColor(Color.WHITE);
        mClassTab03.setTextColor(Color.WHITE);
        mClassTab04.setTextColor(Color.WHITE);
        mClassTab01.setTextSize(15);
        mClassTab02.setTextSize(15);
        mClassTab03.setTextSize(15);
        mClassTab04.setTextSize(15);

        mClassTab01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mClassTab02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mClassTab03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mClassTab04.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Starts MainActivity with the integer extra "fragment" set to 1, then finishes so this screen
     * is removed from the back stack.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 1);
        startActivity(intent);
        // Called right after startActivity so the transition applies to this switch: fade_in for
        // the incoming screen and the platform slide_out_right for this one.
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    @Override
    protected int GetLayout() {
        // The layout must define classTab01 to classTab04 and viewpager, because findView looks up
        // each of those ids.
        return R.layout.activity_trusteeship;
    }

    /**
     * Each tab id maps to the index initTextColor uses for it, from classTab01 at 0 to classTab04
     * at 3. A click restyles the tabs at once, and the resulting page change fires onPageSelected,
     * which applies the same styling again.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.classTab01:
                    NewText();
                    mClassTab01.setTextColor(Color.parseColor("#ff5918"));
                    mClassTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mClassTab01.setTextSize(17);
                    viewpager.setCurrentItem(0);
                    break;

                case R.id.classTab02:
                    NewText();
                    mClassTab02.setTextColor(Color.parseColor("#ff5918"));
                    mClassTab02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mClassTab02.setTextSize(17);
                    viewpager.setCurrentItem(1);
                    break;

                case R.id.classTab03:
                    NewText();
                    mClassTab03.setTextColor(Color.parseColor("#ff5918"));
                    mClassTab03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mClassTab03.setTextSize(17);
                    viewpager.setCurrentItem(2);
                    break;

                case R.id.classTab04:
                    NewText();
                    mClassTab04.setTextColor(Color.parseColor("#ff5918"));
                    mClassTab04.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mClassTab04.setTextSize(17);
                    viewpager.setCurrentItem(3);
                    break;
            }
        }
    };
}
