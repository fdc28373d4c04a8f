/*
 * Lets the user pick a task type. Setup reads the saved login token, sends the user to login when
 * it is empty, and otherwise asks the presenter for one page of tasks. The success callback turns
 * each task into an id/name row in a ListView; tapping a row opens the order screen with that id
 * and name and finishes this one. A static Bundle taken from the launching intent collects the
 * choice and is forwarded with it.
 */
package com.renravex.ehome.ui.index.order.tasktype;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.TaskBean;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.ui.index.order.OrderActivity;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskTypeActivity extends BaseMvpActivity<TaskTypePresenter, TaskTypeModel> implements
        TaskTypeContract.View {
    /**
     * Static, so one Bundle is shared by every instance and outlives the activity; onCreate
     * replaces it and the row click adds the chosen task to it.
     */
    private static Bundle bundleMap = new Bundle();

    /**
     * Looked up in initViewAndEvents; each successful query gives it a new adapter.
     */
    private ListView minputlist;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_index_order_task_type;
    }

    @Override
    protected void initViewAndEvents() {
        minputlist = (ListView) findViewById(R.id.lv_task_type);
        initPage();
    }

    private void initPage() {
        // A zero-length token counts as signed out.
        final String token = SpUtils.getString(this, "token");
        //如果没有登陆一寸登录，返回
        if (token.length() <= 0) {
            // This activity is not finished here, so it stays under the login screen.
            startActivity(new Intent(TaskTypeActivity.this, LoginActivity.class));
        } else {

            // Asks for the first page with a size of 100; no later page is ever requested, so only
            // tasks on that page can be chosen.
            mMvpPresenter.queryTask(token, "1", "100", mMultipleStateView);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the "bundle" extra from the launching intent so whatever it carried travels on
        // with the chosen task.
        bundleMap = getIntent().getBundleExtra("bundle");
        System.out.println("bundleMap");
        System.out.println(bundleMap);

    }

    /**
     * Leaves without a selection; finishing keeps back from reopening this list.
     */
    public void btnPrevious(View view) {
        startActivity(new Intent(TaskTypeActivity.this, OrderActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();

    }

    @Override
    public void queryTaskSuccess(TaskPageBean taskBeanList) {
        System.out.println("skill_activity");


        // Each TaskBean becomes one map keyed "task_id" and "task_name", the keys both the adapter
        // and the click handler read; an empty list gives an empty ListView.
        List<TaskBean> list = taskBeanList.list;
        List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();

        for (TaskBean task : list) {
            Map<String, Object> bundleData = new HashMap<String, Object>();
            bundleData.put("task_id", task.id);
            bundleData.put("task_name", task.name);
            listData.add(bundleData);
        }
        //创建adapter适配器对象
        SimpleAdapter adapter = new SimpleAdapter(getApplicationContext(), listData, R.layout
                .activity_index_order_task_type_recycler, new String[]{"task_id", "task_name"}, new int[]{R.id
                .tv_task_id, R.id.tv_task_name});
        //将listview控件与adapter联系关联起来
        minputlist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Positions index listData directly: tapping the third row returns the map built from the
        // third TaskBean.
        minputlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view, int position, long
                                                      id) {
                                                  HashMap<String, String> hashMap = (HashMap<String, String>)
                                                          minputlist
                                                                  .getItemAtPosition(position);
                                                  String task_id = hashMap.get("task_id");
                                                  String task_name = hashMap.get("task_name");
                                                  // The id and name reach OrderActivity twice, as
                                                  // plain extras and inside the shared Bundle under
                                                  // the key "budle".
                                                  Intent it = new Intent(TaskTypeActivity.this, OrderActivity.class);
                                                  it.putExtra("task_id", task_id);
                                                  it.putExtra("task_name", task_name);
                                                    bundleMap.putString("task_id",task_id);
                                                    bundleMap.putString("task_name",task_name);
                                                    it.putExtra("budle", bundleMap);
                                                  startActivity(it);
                                                  // Finishing means back from the order screen does
                                                  // not return to this list.
                                                  TaskTypeActivity.this.finish();
                                              }
                                          }
        );
    }
}
