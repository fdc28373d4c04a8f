package com.renravex.ehome.mvp;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renravex.ehome.util.Utils;

/**
 * An ImageView that shows a picture from a URL.
 */
public class MLImageView extends AppCompatImageView {

    public MLImageView(Context context) {
        super(context);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Downloads the picture on a worker thread and shows it when it arrives; a failed download
     * leaves the view as it is.
     */
    public void setImageURL(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Network I/O is not allowed on the main thread, hence the worker thread.
                final Bitmap bitmap = Utils.getHttpBitmap(url);
                if (bitmap != null) {
                    // post returns to the UI thread, the only one allowed to touch the view.
                    // Overlapping calls can finish out of order, and whichever download ends last
                    // is shown.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setImageBitmap(bitmap);
                        }
                    });
                }
            }
        }).start();
    }
}
