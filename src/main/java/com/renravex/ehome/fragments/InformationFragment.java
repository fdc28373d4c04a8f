/*
 * Lists system news in a paged RecyclerView with pull-to-refresh and load-more. Requests go
 * through the presenter's getSystemNews, and replies arrive in getSystemNewsCallBack, which
 * appends the page's items to datas, keeps the page bean for paging and hands datas to the
 * adapter. Refresh clears datas and asks for page 1, while load more asks for the page after the
 * last one received until pageNum reaches pageCount. Each row shows a fixed news icon, the title
 * and the creation time once a background image fetch has finished.
 */
package com.renravex.ehome.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpFragment;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.InformationBean;
import com.renravex.ehome.bean.InformationListBean;
import com.renravex.ehome.ui.information.InformationContract;
import com.renravex.ehome.ui.information.InformationModel;
import com.renravex.ehome.ui.information.InformationPresenter;
import com.renravex.ehome.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseMvpFragment<InformationPresenter, InformationModel> implements InformationContract.View{

    private InformationViewModel mViewModel;
    private InfomationAdapter mAdapter;
    /**
     * Empty list the adapter starts with, before any reply arrives.
     */
    private List<InformationBean> informationBeans = new ArrayList<>();
    /**
     * Last page received; its pageNum and pageCount drive load more, and it is null until the
     * first reply.
     */
    InformationListBean informationListBean;
    /**
     * Collects items from every page in arrival order; the adapter shows this list after each
     * reply.
     */
    List<InformationBean> datas = new ArrayList<>();


    public static InformationFragment newInstance() {
        return new InformationFragment();
    }

    @Override
    protected View initViewAndEvents(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // datas is cleared so a re-created view starts empty before the page 1 request in
        // onActivityCreated.
        View view = inflater.inflate(R.layout.activity_message, container, false);
        //初始化list
        datas.clear();
        initViewRecycler(view);
        initViewRefresh(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Page 1 is requested here, after initViewAndEvents has built mAdapter, which the reply
        // callback writes to.
        initInformationData("1");
    }

    private void initViewRecycler(View view) {
        RecyclerView mInfomationRecycler = (RecyclerView)view.findViewById(R.id.activity_index);
        mInfomationRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new InfomationAdapter(R.layout.item_info_recycler_layout, informationBeans);
        mInfomationRecycler.setAdapter(mAdapter);
    }

    public void initViewRefresh(View view) {
        //下拉刷新
        View normalView = view.findViewById(R.id.normal_view);
        // If normal_view is missing or of another type, refresh and load more are never set up.
        if (normalView instanceof SmartRefreshLayout) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) normalView;
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Clearing first makes page 1 replace the list rather than be appended; the
                    // clear happens at once, while the reply comes later.
                    datas.clear();
                    initInformationData("1");
                    // finishRefresh(1000) stops the refresh animation after a one-second delay,
                    // not when the reply arrives.
                    smartRefreshLayout.finishRefresh(1000);
                }
            });

            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Stops once the last page is reached, e.g. pageNum 3 with pageCount 3 asks
                    // for nothing more. If this runs before any response, informationListBean is
                    // null and nothing is requested.
                    if (informationListBean == null || informationListBean.pageNum >= informationListBean.pageCount) {
                        smartRefreshLayout.finishLoadMore(1000);
                        return;
                    }
                    // The next page number comes from the last reply, so after page 1 this asks
                    // for "2".
                    initInformationData(String.valueOf(informationListBean.pageNum + 1));
                    smartRefreshLayout.finishLoadMore(1000);

                }
            });
        }
    }

    private void initInformationData(String indexPageNum){
        //分页查询系统消息
        mMvpPresenter.getSystemNews("1",indexPageNum, mMultipleStateView);
    }

    public class InfomationAdapter extends BaseQuickAdapter<InformationBean, BaseViewHolder>  {

        private boolean isCollected = false;

        public InfomationAdapter(int layoutResId, @Nullable List<InformationBean> data) {
            super(layoutResId, data);
        }

        public void setCollected(boolean isCollected) {
            this.isCollected = isCollected;
        }

        @Override
        protected void convert(final BaseViewHolder helpers, final InformationBean items) {
            final String img = items.Img;
            // new Handler() binds to the looper of the thread running convert, the main thread
            // during binding, so handleMessage may touch the row's views.
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    String val = msg.getData().getString("value");
                    // The row gets the fixed icon_news drawable, not the fetched bitmap, and then
                    // its title and creation time.
                    helpers.setImageResource(R.id.info_img, R.drawable.icon_news);
                    helpers.setText(R.id.info_title, items.Title).setText(R.id.info_create_time, items.CreateTime);
                }
            };
            // Each bound row starts its own thread to fetch the image off the main thread, where
            // network calls are not allowed; the result is posted back through handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.obj = Utils.getHttpBitmap(img);
                    msg.what = 1;//标志消息
                    handler.sendMessage(msg);//发送message信息
                }
            }).start();
        }
    }
    @Override
    public void getSystemNewsCallBack(InformationListBean informationListBean) {
        this.informationListBean = informationListBean;
        // Items are appended, so after pages 1, 2 and 3 datas holds all three pages in order.
        for(InformationBean item : informationListBean.list){
            datas.add(item);
        }
        // setNewData gives the adapter the whole collected list each time, not just the new page.
        mAdapter.setNewData(datas);
    }

    @Override
    public void getSystemNewsErrorCallBack(Throwable throwable) {
        // A null message is not allowed by Log.e, so it is turned into text first.
        Log.e("Throwable",String.valueOf(throwable.getMessage()));
    }

    @Override
    public void getSystemNewsBusinessErrorCallBack(ErrorBean errorBean) {
        Log.e("ErrorBean",errorBean.getMsg());
    }
}
