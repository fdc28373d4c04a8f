/*
 * Detail screen for an index list entry. findView looks up the header and field views, and
 * setListener wires only the back arrow. Going back reopens MainActivity with 1 in the "fragment"
 * extra and closes this screen.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;

import java.util.ArrayList;

public class IndexListDetActivity extends BaseActivity {

    private ImageView imageBack;
    private TextView tvTitle,tvType,tvNum,tvTime,tvGet,tvDesc,tvProvice,tvCity,tvMoney;
    private Button btnSend;
    @Override
    protected int GetLayout() {
        return R.layout.activity_index_list_det;
    }

    @Override
    protected void initData() {
        ArrayList<View> viewList = new ArrayList<View>();
    }

    /**
     * These views are only looked up; nothing here sets their text, and only imageBack gets a listener.
     */
    @Override
    protected void findView() {
        imageBack = findViewById(R.id.image_back);
        tvTitle = findViewById(R.id.tv_title);
        tvType = findViewById(R.id.tv_type);
        tvNum =findViewById(R.id.tv_num);
        tvTime = findViewById(R.id.tv_time);
        tvGet = findViewById(R.id.tv_get);
        tvDesc = findViewById(R.id.tv_desc);
        tvProvice = findViewById(R.id.tv_provice);
        tvCity = findViewById(R.id.tv_city);
        tvMoney = findViewById(R.id.tv_money);
        btnSend = findViewById(R.id.btn_send);
    }

    @Override
    protected void setListener() {
        // The method reference makes the back arrow run btnPrevious, the same handler a layout
        // onClick would use.
        imageBack.setOnClickListener(this::btnPrevious);
    }

    public void btnPrevious(View view) {
        Intent intent = new Intent(IndexListDetActivity.this, MainActivity.class);
        // MainActivity receives 1 under the "fragment" key; the account management, maintenance
        // and wallet back handlers send 4 under the same key.
        intent.putExtra("fragment", 1);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
