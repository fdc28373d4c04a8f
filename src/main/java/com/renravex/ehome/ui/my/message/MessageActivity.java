/*
 * Lists the signed-in user's messages page by page, with pull-to-refresh and load-more. onCreate
 * builds the RecyclerView and the refresh layout. initNewsData asks the presenter for a page of
 * five, and queryUerListSuccess takes a returned page, appends it to datas and hands that list to
 * the adapter. gNewsPageBean keeps the last page returned, so load-more knows which page comes
 * next. Without a stored token, each fetch opens the login screen and closes this one.
 */
package com.renravex.ehome.ui.my.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.MyApplication;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.NewsBean;
import com.renravex.ehome.bean.NewsPageBean;
import com.renravex.ehome.bean.UserInfoBean;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseMvpActivity<MessagePresenter, MessageModel> implements MessageContract.View {
    private String pageSize = "5";
    /**
     * Last page the server returned; null until the first success. Load-more reads its current and
     * pages fields.
     */
    NewsPageBean gNewsPageBean;
    private List<NewsBean> newsBeans = new ArrayList<>();
    private MessageAdapter mAdapter;
    /**
     * Rows shown so far across all loaded pages; cleared before page one is fetched again.
     */
    List<NewsBean> datas = new ArrayList<>();
    private String current;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViewAndEvents() {

    }

    @Override
    public void queryUerListSuccess(NewsPageBean newsPageBean) {
        System.out.println("message activity success");
        gNewsPageBean=newsPageBean;
        TextView tvMessageNoData=findViewById(R.id.tv_message_no_data);
        SmartRefreshLayout normal_view = findViewById(R.id.message_normal_view);
        // A null page hides the list and shows the no-data text. A page with items appends them,
        // so page 2 follows page 1 in the same list.
        if(newsPageBean==null){
            tvMessageNoData.setVisibility(View.VISIBLE);
            normal_view.setVisibility(View.GONE);
        }else {
            tvMessageNoData.setVisibility(View.GONE);
            normal_view.setVisibility(View.VISIBLE);
            for (NewsBean item : newsPageBean.list) {
                datas.add(item);
            }
            // Points the adapter at datas, replacing the empty newsBeans list it was built with.
            mAdapter.setNewData(datas);
        }
    }

    @Override
    public void queryUerListFailed(ErrorBean errorBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        System.out.println("message_activity");
        super.onCreate(savedInstanceState);
        // The layout is set here directly and initViewAndEvents is empty, so all setup happens in
        // this method.
        setContentView(R.layout.activity_message);

        View normal_view = findViewById(R.id.message_normal_view);
        datas.clear();
        initViewRecycler(normal_view);
        initViewRefresh(normal_view);

    }

    private void initViewRecycler(View normal_view) {
        String token =SpUtils.getString(this, "token");
        if (token.length() <= 0) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            initNewsData("1");
            RecyclerView newsRecycler = normal_view.findViewById(R.id.message_recycler);

            newsRecycler.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            mAdapter = new MessageAdapter(R.layout.activity_message_list, newsBeans);
            newsRecycler.setAdapter(mAdapter);

        }
    }

    public void initViewRefresh(View normal_view) {
        // normal_view is already the message_normal_view layout, so this lookup returns that view
        // itself, which is why the SmartRefreshLayout check passes.
        View rlv = normal_view.findViewById(R.id.message_normal_view);
        if (rlv instanceof SmartRefreshLayout) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rlv;
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Clearing first stops page one from being appended after the rows already
                    // shown.
                    datas.clear();
                    initNewsData("1");
                    smartRefreshLayout.finishRefresh(1000);
                }
            });
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // no page loaded yet, or already on the last page
                    if(gNewsPageBean==null||gNewsPageBean.current>=gNewsPageBean.pages){
                        smartRefreshLayout.finishLoadMore(1000);
                    }else {
                        // Requests the page after the stored one: with current 2 and pages 3 this
                        // asks for "3", while at current 3 the branch above only closes the
                        // spinner.
                        initNewsData((gNewsPageBean.current + 1) + "");
                        smartRefreshLayout.finishLoadMore(1000);
                    }

                }
            });
        }
    }

    private void initNewsData(String num) {
        String token = SpUtils.getString(this, "token");

        if (token.length() <= 0) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            // The user id comes from the userInfo JSON in preferences and is sent as an Integer,
            // together with the page number and the page size of 5.
            UserInfoBean userInfo = JsonUtil.parseJson(SpUtils.getString(this,"userInfo"), UserInfoBean.class);
            mMvpPresenter.queryUerList(token, num, pageSize,Integer.valueOf(userInfo.id), mMultipleStateView);
        }
    }
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 1);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

}
