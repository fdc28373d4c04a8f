/*
 * Plays a video whose path, title and text come from Sp, not from the intent. start launches the
 * screen, findView binds the layout's views, initData fills them and starts playback, and the back
 * image finishes the screen.
 */
package com.renravex.ehome.video;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.util.Sp;

/**
 * Plays the video whose url, title and content VideoListActivity stored in Sp.
 */
public class VideoDetailActivity extends BaseActivity {

    private ImageView imageBack;
    private VideoView videoView;
    private TextView tvTitle, tvContent;

    public static void start(Context context, VideoDetailInfo info) {
        // The intent carries no extras and info is not read, so whatever was last stored in Sp
        // under the three keys is what plays.
        context.startActivity(new Intent(context, VideoDetailActivity.class));
    }

    @Override
    protected int GetLayout() {
        return R.layout.activity_video_detail_play;
    }

    @Override
    protected void findView() {
        imageBack = findViewById(R.id.imageBack);
        videoView = findViewById(R.id.vv_video);
        tvTitle = findViewById(R.id.tv_video_title);
        tvContent = findViewById(R.id.tv_video_content);
    }

    @Override
    protected void initData() {
        Sp sp = new Sp(this);
        // A missing key reads as "", which leaves the text empty.
        tvTitle.setText(sp.getString("videoTitle"));
        tvContent.setText(sp.getString("videoContent"));
        videoView.setVideoPath(sp.getString("url"));
        // Starts right after the path is set; VideoView begins playing once the source is
        // prepared.
        videoView.start();
    }

    @Override
    protected void setListener() {
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
