/*
 * Sends a file with form fields to a URL as a multipart POST through one shared OkHttpClient.
 * uploadFile checks the file on the caller's thread, then starts a new thread that builds and runs
 * the request. The listener hears initUpload, onUploadProcess and onUploadDone, so it must be set
 * before any upload.
 */
package com.renravex.ehome.ui.release;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts one file and form fields as multipart/form-data on a worker thread; the listener hears
 * the file size, the bytes sent and, at the end, the response code and the server's message.
 */
public class UploadUtil {

    /**
     * Codes passed to onUploadDone. With 1 the message is the response body; with 2 and 3 it is
     * error text.
     */
    public static final int UPLOAD_SUCCESS_CODE = 1;
    public static final int UPLOAD_FILE_NOT_EXISTS_CODE = 2;
    public static final int UPLOAD_SERVER_ERROR_CODE = 3;

    /**
     * Created lazily in getInstance, which is synchronized so two threads cannot each create one.
     */
    private static UploadUtil uploadUtil;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * The singleton holds one listener, so a later setter replaces it for every upload, including
     * one already running.
     */
    private OnUploadProcessListener onUploadProcessListener;

    public static synchronized UploadUtil getInstance() {
        if (uploadUtil == null) {
            uploadUtil = new UploadUtil();
        }
        return uploadUtil;
    }

    public void setOnUploadProcessListener(OnUploadProcessListener onUploadProcessListener) {
        this.onUploadProcessListener = onUploadProcessListener;
    }

    public void uploadFile(String filePath, final String fileKey, final String requestURL, final Map<String, String> params) {
        final File file = new File(filePath == null ? "" : filePath);
        // A missing file is reported on the caller's thread with code 2, and no thread is started.
        if (!file.exists()) {
            onUploadProcessListener.onUploadDone(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                toUploadFile(file, fileKey, requestURL, params);
            }
        }).start();
    }

    private void toUploadFile(File file, String fileKey, String requestURL, Map<String, String> params) {
        int fileSize = (int) file.length();
        onUploadProcessListener.initUpload(fileSize);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // params must not be null. The fields are added before the file part, and String.valueOf
        // turns a null value into the text "null".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // The file part uses fileKey as the field name, the file's name as the filename and
        // application/octet-stream as the type.
        builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(requestURL).post(builder.build()).build();
        // execute blocks this worker thread until the response arrives, and try-with-resources
        // closes the response.
        try (Response response = client.newCall(request).execute()) {
            // Progress is reported once, as the full size, and only after the request has gone
            // out.
            onUploadProcessListener.onUploadProcess(fileSize);
            String body = response.body().string();
            // Any 2xx code counts as success and passes the body on. Other codes report the status
            // code and drop the body.
            if (response.isSuccessful()) {
                onUploadProcessListener.onUploadDone(UPLOAD_SUCCESS_CODE, body);
            } else {
                onUploadProcessListener.onUploadDone(UPLOAD_SERVER_ERROR_CODE, "上传失败：code=" + response.code());
            }
        } catch (IOException e) {
            // Network failures and body read errors end with code 3 and the exception message.
            onUploadProcessListener.onUploadDone(UPLOAD_SERVER_ERROR_CODE, "上传失败：error=" + e.getMessage());
        }
    }

    /**
     * Callbacks come on the upload thread, except onUploadDone for a missing file, which comes on
     * the caller's thread.
     */
    public interface OnUploadProcessListener {
        void onUploadDone(int responseCode, String message);

        void onUploadProcess(int uploadSize);

        void initUpload(int fileSize);
    }
}
