/*
 * Shows three fragment pages in a ViewPager and keeps three tab labels styled to match the page on
 * screen. findView stores the views and marks the first tab as selected. initData builds the page
 * list and adapter and listens for page changes. setListener wires the tab clicks and the back
 * icon, so findView must run before both of the other methods, which use the views it stores. Tab
 * clicks and swipes end in the same styling step, and both ways of leaving open MainActivity and
 * finish this screen.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.adapter.TODOPageAdapter;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.fragments.ToDoAffirmFragment;
import com.renravex.ehome.fragments.ToDoOverFragment;
import com.renravex.ehome.fragments.ToDoStartFragment;

import java.util.ArrayList;
import java.util.List;

public class ToDoTaskActivity extends BaseActivity {
    private ImageView imageBack;
    /**
     * Pages in tab order: index 0 to 2 line up with classTab01 to classTab03 in both switch
     * statements below.
     */
    private List<Fragment> fragmentList;
    private Toolbar toolbar;
    private TODOPageAdapter todoPageAdapter;
    private TextView classTab01;
    private TextView classTab02;
    private TextView classTab03;
    private ViewPager viewpager;

    @Override
    protected void findView() {
        imageBack = findViewById(R.id.imageBack);
        classTab01 = (TextView) findViewById(R.id.classTab01);
        classTab02 = (TextView) findViewById(R.id.classTab02);
        classTab03 = (TextView) findViewById(R.id.classTab03);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // The first tab is highlighted up front because ViewPager opens on page 0 without firing
        // onPageSelected for it, so otherwise no tab would stand out at launch.
        classTab01.setTextColor(Color.parseColor("#ff5918"));
        classTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        classTab01.setTextSize(17);

    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        ToDoStartFragment fragment1 = new ToDoStartFragment();
        ToDoOverFragment fragment2 = new ToDoOverFragment();
        ToDoAffirmFragment fragment3 = new ToDoAffirmFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);

        //从 activity 中获取 FragmentManager
        FragmentManager fm = getSupportFragmentManager();

        // The adapter gets the support FragmentManager and the list, and the tab indices used
        // below follow the order of the add calls above.
        todoPageAdapter = new TODOPageAdapter(fm, fragmentList);

        viewpager.setAdapter(todoPageAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Fires on swipes and also after a tab click changes the page, so in that case the
                // same styling runs a second time for the same index.
                initTextColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Any position other than 0, 1 or 2 matches no case and leaves the tabs unchanged. For
     * position 1, all tabs are reset, then classTab02 becomes bold at size 17 in the highlight
     * color, and setCurrentItem asks for the page already shown.
     */
    private void initTextColor(int position) {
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

            case 2:
                NewText();
                classTab03.setTextColor(Color.parseColor("#ff5918"));
                classTab03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                classTab03.setTextSize(17);
                viewpager.setCurrentItem(2);
                break;
        }

    }

    /**
     * Puts every tab back to white, size 15 and normal weight, so it must run before the chosen
     * tab is highlighted or two tabs could look selected.
     */
    void NewText() {
        classTab01.setTextColor(Color.WHITE);
        classTab02.setTextColor(Color.WHITE);
        classTab03.setTextColor(Color.WHITE);
        classTab01.setTextSize(15);
        classTab02.setTextSize(15);
        classTab03.setTextSize(15);
        classTab01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        classTab02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        classTab03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    protected void setListener() {
        classTab01.setOnClickListener(listener);
        classTab02.setOnClickListener(listener);
        classTab03.setOnClickListener(listener);

        // A new MainActivity is started and this screen is finished, so it does not stay on the
        // back stack.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ToDoTaskActivity.this, MainActivity.class));
                finish();
            }
        });

    }

    /**
     * super is not called, so the system's default back handling is skipped and the screen closes
     * only through the explicit finish.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ToDoTaskActivity.this, MainActivity.class));
        finish();
    }


    @Override
    protected int GetLayout() {
        // This layout must contain imageBack, classTab01 to classTab03 and viewpager, because
        // findView looks up each of these ids.
        return R.layout.activity_assignment;
    }

    /**
     * The three tabs share one listener and are told apart by view id. Each case matches the same
     * index in initTextColor, and the page change that follows fires onPageSelected, which styles
     * the same tab again.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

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

            }
        }
    };
}
