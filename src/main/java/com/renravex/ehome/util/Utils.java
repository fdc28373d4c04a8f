package com.renravex.ehome.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {

    /**
     * Downloads a picture. Call it off the main thread; any failure, including a call on the main
     * thread, gives null.
     */
    public static Bitmap getHttpBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and each read fail after 10 s without progress.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream inputStream = connection.getInputStream()) {
                // decodeStream returns null for data it cannot decode, just as a thrown exception
                // does below.
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                // This runs after the stream is closed, whether decoding worked or not.
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
