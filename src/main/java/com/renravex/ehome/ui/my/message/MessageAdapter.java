/*
 * Binds news rows whose picture is fetched over HTTP. For each bound row, convert tags the row
 * with its item and starts a background thread that downloads the picture. The thread posts the
 * result to a Handler created on the binding thread, and that handler fills in the image, title,
 * content and time.
 */
package com.renravex.ehome.ui.my.message;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renravex.ehome.R;
import com.renravex.ehome.bean.NewsBean;
import com.renravex.ehome.util.Utils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    private boolean isCollected = false;

    public MessageAdapter(int layoutResId, List<NewsBean> data) {
        super(layoutResId, data);

    }

    public void setCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        String img = item.picurl;
        helper.itemView.setTag(R.id.imgId, item);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Rows are recycled, so a late download for an item that no longer owns this view
                // is dropped instead of overwriting the newer row.
                if (helper.itemView.getTag(R.id.imgId) != item) {
                    return;
                }
                Bundle data = msg.getData();
                String val = data.getString("value");
                Bitmap Bitmap = (Bitmap) msg.obj;
                // A failed or empty download falls back to the pic_new drawable.
                if (Bitmap == null) {
                    helper.setImageResource(R.id.imgId, R.drawable.pic_new);
                } else {
                    helper.setImageBitmap(R.id.imgId, Bitmap);
                }
                // Text is set only after the picture arrives, so a row shows no title until its
                // download finishes.
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_content, item.content)
                        .setText(R.id.tv_time, item.createTime);
                helper.setOnClickListener(R.id.ll_system_news, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println("标记为已读状态");
                    }
                });
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                // load the picture off the main thread and hand it to the handler
                Message msg = Message.obtain();
                Bitmap bitmap = Utils.getHttpBitmap(img);
                msg.obj = bitmap;
                msg.what = 1;//自己给定的标示
                handler.sendMessage(msg);
            }
        }).start();

    }


}
