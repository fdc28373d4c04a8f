/*
 * Binds a detail layout into a BaseFragment: getLayoutRes names the layout, and findView looks up
 * a back image, nine text views and a send button by id and keeps them in fields. initData and
 * setListener are empty, so the stored views get no data and no click handlers here.
 */
package com.renravex.ehome.fragments;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseFragment;

public class BBSFragment extends BaseFragment {


    private ImageView imageBack;
    private TextView tvTitle;
    private TextView tvType;
    private TextView tvNum;
    private TextView tvTime;
    private TextView tvGet;
    private TextView tvDesc;
    private TextView tvProvice;
    private TextView tvCity;
    private TextView tvMoney;
    private Button btnSend;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_index_list_det;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void findView() {
        // Each cast assumes the view with that id in the layout has the declared type; a mismatch
        // throws ClassCastException.
        imageBack = (ImageView)findViewById(R.id.header_back);
        tvTitle = (TextView)findViewById(R.id.tv_title);
        tvType = (TextView)findViewById(R.id.tv_type);
        tvNum = (TextView)findViewById(R.id.tv_num);
        tvTime = (TextView)findViewById(R.id.tv_time);
        tvGet = (TextView)findViewById(R.id.tv_get);
        tvDesc = (TextView)findViewById(R.id.tv_desc);
        tvProvice = (TextView)findViewById(R.id.tv_provice);
        tvCity = (TextView)findViewById(R.id.tv_city);
        tvMoney = (TextView)findViewById(R.id.tv_money);
        btnSend = (Button)findViewById(R.id.btn_send);
    }
}
