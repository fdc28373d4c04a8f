/*
 * Holds one static helper that buffers a whole input stream in memory before turning it into text.
 */
package com.renravex.ehome.ui.index;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamTools {

    /**
     * Reads the stream to its end and decodes it as UTF-8.
     */
    public static String readInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // read returns -1 only at end of stream. Each pass writes just len bytes, so a short last
        // read adds no stale buffer bytes.
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        // The caller's stream is closed here, so the caller must not read from it again.
        inputStream.close();
        return outputStream.toString("UTF-8");
    }
}
