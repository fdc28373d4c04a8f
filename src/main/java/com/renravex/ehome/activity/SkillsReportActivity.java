/*
 * Shows a worker's skill report: four level badges, the total count of closed work orders, and a
 * radar chart of five average scores. initData sends the level query and the order-count query
 * through NetControl without waiting for either. The level reply lights the badges, each tier also
 * lighting all lower ones. The skill report is requested only after the count reply carries code
 * 200, and its averages fill the chart. The back button opens MainActivity with a "fragment" extra
 * of 4 and then finishes.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.bean.QueryReceiverWorkOrderCountBean;
import com.renravex.ehome.bean.QueryUserLevelBean;
import com.renravex.ehome.bean.QueryUserSkillReportBean;
import com.renravex.ehome.net.NetControl;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能报告
 */

public class SkillsReportActivity extends BaseActivity {

    /**
     * Badges for the four level tiers, lowest first; initSkillClass swaps in the activated
     * drawables.
     */
    private ImageView imageSkill1;
    private ImageView imageSkill2;
    private ImageView imageSkill3;
    private ImageView imageSkill4;
    private TextView tv_statementNum;
    private RadarChart radarChart;
    /**
     * Shared by all three queries and by backJson, which turns each reply body into its bean.
     */
    private NetControl getNetMeathed;

    @Override
    protected int GetLayout() {
        return R.layout.activity_skills_report;
    }

    @Override
    protected void findView() {
        imageSkill1 = (ImageView) findViewById(R.id.image_skill1);
        imageSkill2 = (ImageView) findViewById(R.id.image_skill2);
        imageSkill3 = (ImageView) findViewById(R.id.image_skill3);
        imageSkill4 = (ImageView) findViewById(R.id.image_skill4);
        radarChart = (RadarChart) findViewById(R.id.radarChart);
        tv_statementNum = (TextView) findViewById(R.id.tv_statementNum);
    }

    @Override
    protected void initData() {
        // The two calls below run independently; only the skill report request is chained, inside
        // initDataGet.
        getNetMeathed = new NetControl(this, this);
        //查询结单总数
        initDataGet();
        //查询技能等级
        initSkillClass();
    }

    private void initSkillClass() {
        getNetMeathed.queryUserLevel(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("测试技能等级", response.body());
                QueryUserLevelBean queryUserLevelBean = getNetMeathed.backJson(response.body(),
                        QueryUserLevelBean.class);
                // A null from backJson ends the callback before getCode is read.
                if (queryUserLevelBean == null) {
                    return;
                }
                if (queryUserLevelBean.getCode() == 200) {
                    String level = queryUserLevelBean.getData().getLevel();
                    // Levels are cumulative: each case sets its own badge plus every lower one, so
                    // the fourth case lights all four. A level matching no case leaves the badges
                    // as laid out.
                    switch (level) {
                        case "初级":
                            imageSkill1.setImageResource(R.drawable.primary_activation);
                            break;
                        case "中级":
                            imageSkill1.setImageResource(R.drawable.primary_activation);
                            imageSkill2.setImageResource(R.drawable.intermediate_activation);
                            break;
                        case "高级":
                            imageSkill1.setImageResource(R.drawable.primary_activation);
                            imageSkill2.setImageResource(R.drawable.intermediate_activation);
                            imageSkill3.setImageResource(R.drawable.senior_activation);
                            break;
                        case "特级":
                            imageSkill1.setImageResource(R.drawable.primary_activation);
                            imageSkill2.setImageResource(R.drawable.intermediate_activation);
                            imageSkill3.setImageResource(R.drawable.senior_activation);
                            imageSkill4.setImageResource(R.drawable.super_activation);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 获取结单总数
     */
    private void initDataGet() {
        getNetMeathed.queryReceiverWorkOrderCount(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("测试结单总数", response.body());
                QueryReceiverWorkOrderCountBean queryReceiverWorkOrderCountBean = getNetMeathed.backJson(response.body(), QueryReceiverWorkOrderCountBean.class);
                // The skill report is requested only inside this branch, so a count reply without
                // code 200 also leaves the chart without data.
                if (queryReceiverWorkOrderCountBean.getCode() == 200) {
                    // Concatenating with "" turns the count into a String before it reaches
                    // setText.
                    tv_statementNum.setText("" + queryReceiverWorkOrderCountBean.getData().getWorkOrderCount());
                    initQueryUserSkillReport();
                }
            }
        });
    }

    private void initQueryUserSkillReport() {
        getNetMeathed.queryUserSkillReport(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                QueryUserSkillReportBean queryUserSkillReportBean = getNetMeathed.backJson(response.body(),
                        QueryUserSkillReportBean.class);
                if (queryUserSkillReportBean.getCode() == 200) {
                    Log.e("测试技能报告数据", response.body());
                    initRaderChart(queryUserSkillReportBean);
                }
            }
        });
    }

    /**
     * 配置雷达图
     */
    private void initRaderChart(QueryUserSkillReportBean queryUserSkillReportBean) {
        // The label order must match the order in which entries are added to list1 below, because
        // IndexAxisValueFormatter labels entry i with list.get(i); for example, index 2 gets the
        // third label.
        List<String> list = new ArrayList<>();
        list.add("总评");
        list.add("态度");
        list.add("效率");
        list.add("技能");
        list.add("质量");
        radarChart.getDescription().setEnabled(false);
        XAxis xAxis = radarChart.getXAxis();
        //X轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否绘制网格线
        xAxis.setDrawGridLines(false);
        //设置是否显示X轴坐标值
        xAxis.setDrawLabels(true);
        //设置X轴每个坐标的间隔距离
        xAxis.setGranularity(1f);
        //设置X坐标轴文字大小
        xAxis.setTextSize(14f);
        //设置X坐标轴文字颜色
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        //设置是否画X轴坐标轴线
        xAxis.setDrawAxisLine(false);
        //设置标签数
        xAxis.setLabelCount(list.size());
        //设置轴标签是否居中
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
        // The radial axis draws no labels, line or grid, so only the filled shape and the web
        // show.
        YAxis yAxis = radarChart.getYAxis();
        //设置是否绘制Y轴标签
        yAxis.setDrawLabels(false);
        //设置是否绘制Y轴轴线
        yAxis.setDrawAxisLine(false);
        //设置是否画网格线
        yAxis.setDrawGridLines(false);
        // 设置轴的文字大小
        yAxis.setTextSize(15f);
        //最大值
        yAxis.setAxisMaximum(100);
        //最小值
        yAxis.setAxisMinimum(0f);
        //去掉Y轴标签
        yAxis.setDrawLabels(false);
        //添加数据
        List<RadarEntry> list1 = new ArrayList<>();
        Log.e("getTotalAverage", String.valueOf(queryUserSkillReportBean.getData().getTotalAverage()));
        Log.e("getAttitudeAverage", String.valueOf(queryUserSkillReportBean.getData().getAttitudeAverage()));
        Log.e("getEffectiveAverage", String.valueOf(queryUserSkillReportBean.getData().getEffectiveAverage()));
        Log.e("getAbilityAverage", String.valueOf(queryUserSkillReportBean.getData().getAbilityAverage()));
        Log.e("getQualityAverage", String.valueOf(queryUserSkillReportBean.getData().getQualityAverage()));
        // Five entries in the same order as the labels: total, attitude, efficiency, skill and
        // quality averages.
        list1.add(new RadarEntry((queryUserSkillReportBean.getData().getTotalAverage())));
        list1.add(new RadarEntry((queryUserSkillReportBean.getData().getAttitudeAverage())));
        list1.add(new RadarEntry((queryUserSkillReportBean.getData().getEffectiveAverage())));
        list1.add(new RadarEntry((queryUserSkillReportBean.getData().getAbilityAverage())));
        list1.add(new RadarEntry((queryUserSkillReportBean.getData().getQualityAverage())));
        // The empty label does not matter because the legend is disabled below.
        RadarDataSet dataSet = new RadarDataSet(list1, "");
        dataSet.setFillColor(R.color.radarChart);
        //是否填充颜色
        dataSet.setDrawFilled(true);
        //不绘制值
        dataSet.setDrawValues(false);
        RadarData radarData = new RadarData(dataSet);
        radarChart.setData(radarData);
        // The line width is changed after setData, and the invalidate at the end redraws the chart
        // with it.
        dataSet.setLineWidth(0);
        radarChart.getLegend().setEnabled(false);
        // Rotation is turned off so the labelled axes stay in place when the user touches the
        // chart.
        radarChart.setRotationEnabled(false);
        // Forces a redraw now that the data and all settings are in place.
        radarChart.invalidate();
    }

    @Override
    protected void setListener() {

    }

    /**
     * Opens MainActivity with the extra "fragment" set to 4 instead of simply finishing. The
     * transition is set after startActivity so it applies to this switch, and then this screen
     * finishes.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 4);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
