/*
 * Lays out the videos of a VideoListBean two per row in item_video_list rows, so n videos yield
 * n/2 rows rounded up. Row r shows video 2r in its first half and video 2r+1 in its second, hiding
 * the second half when no such video exists. Cover images load through Glide, and a tap on a half
 * passes that video's path, title and introduce text to the ClickListener set through
 * SetClickListenr.
 */
package com.renravex.ehome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renravex.ehome.R;
import com.renravex.ehome.bean.VideoListBean;
import com.renravex.ehome.util.Sp;

public class VideoAdapter extends BaseAdapter {
    /**
     * Context used for the Glide loads and for Sp; row inflation uses the parent's context
     * instead.
     */
    Context context;
    private VideoListBean videoListBean;

    public VideoAdapter(VideoListBean videoListBean, Context context) {
        this.videoListBean = videoListBean;
        this.context = context;

    }

    @Override
    public int getCount() {

        // Row count is the video count halved and rounded up: 4 videos give 2 rows, 5 give (5+1)/2
        // = 3, and 0 gives 0.
        if (videoListBean.getData().getList().size() % 2 == 0) {

            return videoListBean.getData().getList().size() / 2;
        } else {
            return (videoListBean.getData().getList().size() + 1) / 2;
        }

    }

    @Override
    public Object getItem(int i) {
        return videoListBean.getData().getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        View v = View.inflate(viewGroup.getContext(), R.layout.item_video_list, null);

        LinearLayout item1 = (LinearLayout) v.findViewById(R.id.item1);
        ImageView image_item1 = (ImageView) v.findViewById(R.id.image_item1);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);

        LinearLayout item2 = (LinearLayout) v.findViewById(R.id.item2);
        ImageView image_item2 = (ImageView) v.findViewById(R.id.image_item2);
        TextView tv_title2 = (TextView) v.findViewById(R.id.tv_title2);


        new Sp(context);

        //符合条件时只显示第1条 把第2条隐藏
        if (videoListBean.getData().getList().size() % 2 != 0 && position == (videoListBean.getData().getList().size() - 1) / 2 && position != 0
                || videoListBean.getData().getList().size() == 1) {

            // This branch covers the last row of an odd-length list and a single-video list. With
            // 5 videos, row 2 equals (5-1)/2 and shows video 4 alone; with 1 video, row 0 shows
            // video 0. Row 0 of a longer odd list is kept out so it still shows two videos.
            tv_title.setText(videoListBean.getData().getList().get(position * 2).getTitle() + " ");

            Glide.with(context)
                    .load(videoListBean.getData().getList().get(position * 2).getImgPath())
                    .into(image_item1);

            // Hiding the second half also stops its click listener from firing, since a GONE view
            // receives no taps.
            item2.setVisibility(View.GONE);


        } else  if (position != 0){

            tv_title.setText(videoListBean.getData().getList().get(position * 2).getTitle() + " ");

            Glide.with(context)
                    .load(videoListBean.getData().getList().get(position * 2).getImgPath())
                    .into(image_item1);

            //没有第2条数据时隐藏
            if (videoListBean.getData().getList().size() == (position * 2) + 1)

            {
                // When the list length equals 2r+1 there is no partner video, so the second half
                // is hidden.
                item2.setVisibility(View.GONE);

            } else

            {

                //拿到第2条数据
                tv_title2.setText(videoListBean.getData().getList().get((position * 2) + 1).getTitle());

                // Second half shows video 2r+1, e.g. row 1 pairs videos 2 and 3.
                Glide.with(context)
                        .load(videoListBean.getData().getList().get((position * 2) + 1).getImgPath())
                        .into(image_item2);
            }


        }else {

            // Row 0 of any list with two or more videos shows videos 0 and 1 directly.
            tv_title.setText(videoListBean.getData().getList().get(0).getTitle());

            Glide.with(context)
                    .load(videoListBean.getData().getList().get(0).getImgPath())
                    .into(image_item1);

            tv_title2.setText(videoListBean.getData().getList().get(1).getTitle()+" ");

            Glide.with(context)
                    .load(videoListBean.getData().getList().get(1).getImgPath())
                    .into(image_item2);

        }





        // Both click handlers work out the same indices as the display code, 2r and 2r+1, from the
        // final position.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.sendMessage(videoListBean.getData().getList().get(position * 2).getVideoPath(),
                            videoListBean.getData().getList().get(position * 2).getTitle(),
                            videoListBean.getData().getList().get(position * 2).getIntroduce()
                            );
                }
            }
        });


        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.sendMessage(videoListBean.getData().getList().get((position * 2) + 1).getVideoPath(),
                            videoListBean.getData().getList().get((position * 2) + 1).getTitle(),
                            videoListBean.getData().getList().get((position * 2) + 1).getIntroduce()
                            );
                }
            }
        });

        return v;
    }


    public interface ClickListener {
        /**
         * Arguments are the path, title and introduce text of the tapped video, in that order.
         */
        void sendMessage(String path,String title,String jianjie);
    }

    private ClickListener listener = null;

    /**
     * Only one listener is held; a later call replaces it, and taps made before any call are
     * ignored.
     */
    public void SetClickListenr(ClickListener clickListener) {

        this.listener = clickListener;
    }
}
