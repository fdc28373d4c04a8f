/*
 * Shows three training pages in a ViewPager and keeps three tab labels styled to match the visible
 * page. findView stores the views and marks the first tab as selected. initData then fills the
 * page list, attaches the adapter and listens for page changes, and setListener hooks the tabs to
 * one shared click listener. Both of these need the views from findView, so it must run first.
 * btnPrevious leaves for MainActivity with an extra and a custom transition.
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
import com.renravex.ehome.fragments.TrainKnowledgeAssessmentFragment;
import com.renravex.ehome.fragments.TrainLearnRecordsFragment;
import com.renravex.ehome.fragments.TrainVideoLearnFragment;

import java.util.ArrayList;
import java.util.List;

public class TrainingActivity extends BaseActivity {

    /**
     * Pages in tab order: index 0 holds the video fragment, 1 the assessment and 2 the records,
     * matching mClassTab01 to mClassTab03 below.
     */
    private List<Fragment> fragmentList;
    private TODOPageAdapter todoPageAdapter;
    private TextView mClassTab01;
    private TextView mClassTab02;
    private TextView mClassTab03;
    private ViewPager viewpager;

    @Override
    protected void findView() {
        mClassTab01 = (TextView) findViewById(R.id.classTab01);
        mClassTab02 = (TextView) findViewById(R.id.classTab02);
        mClassTab03 = (TextView) findViewById(R.id.classTab03);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // Page 0 is shown first without an onPageSelected call, so its tab is highlighted here by
        // hand.
        mClassTab01.setTextColor(Color.parseColor("#ff5918"));
        mClassTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mClassTab01.setTextSize(17);

    }


    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        TrainVideoLearnFragment fragment1 = new TrainVideoLearnFragment();
        TrainKnowledgeAssessmentFragment fragment2 = new TrainKnowledgeAssessmentFragment();
        TrainLearnRecordsFragment fragment3 = new TrainLearnRecordsFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);

        //从 activity 中获取 FragmentManager
        FragmentManager fm = getSupportFragmentManager();

        // The list order handed to the adapter is what ties each pager position to a tab index in
        // the switches below.
        todoPageAdapter = new TODOPageAdapter(fm, fragmentList);

        viewpager.setAdapter(todoPageAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs after a swipe and after a tab click moves the pager, so a click applies the
                // same styling twice.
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

    }

    /**
     * Positions outside 0 to 2 match no case and leave the tabs as they were. Example: position 2
     * resets all tabs, styles mClassTab03 bold at size 17 in the highlight color, then asks the
     * pager for page 2, which is already current.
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
        }

    }

    /**
     * Returns all three tabs to white, size 15 and normal weight. Every highlight path calls this
     * first so that only one tab looks selected.
     */
    void NewText() {
        mClassTab01.setTextColor(Color.WHITE);
        mClassTab02.setTextColor(Color.WHITE);
        mClassTab03.setTextColor(Color.WHITE);
        mClassTab01.setTextSize(15);
        mClassTab02.setTextSize(15);
        mClassTab03.setTextSize(15);
        mClassTab01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mClassTab02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mClassTab03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }


    /**
     * Starts MainActivity with the integer extra "fragment" set to 1, then finishes this activity
     * so it leaves the back stack.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 1);
        startActivity(intent);
        // Must run right after startActivity: fade_in animates the incoming screen and the
        // platform slide_out_right animates this one leaving.
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }


    @Override
    protected int GetLayout() {
        // The layout must supply classTab01 to classTab03 and viewpager, since findView looks them
        // up by those ids.
        return R.layout.activity_training;
    }

    /**
     * Maps each tab id to the same styling and page index that initTextColor uses, so any change
     * to one switch must be made in the other as well.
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

            }
        }
    };

}
