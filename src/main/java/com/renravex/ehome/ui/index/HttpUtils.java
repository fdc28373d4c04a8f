/*
 * Sends form-encoded POST requests with HttpURLConnection and turns responses into strings.
 * submitPostData builds the body with getRequestData and writes it, and on status 200 hands the
 * response stream to StreamTools.readInputStream. Any other status or any exception yields null,
 * so callers must check for null. dealResponseResult reads a whole stream into a String on its
 * own, apart from the other two methods.
 */
package com.renravex.ehome.ui.index;

import android.util.Log;

import com.chad.library.adapter.base.listener.SimpleClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils {

    public static String submitPostData(String strUrlPath, Map<String, String> params, String encode) {
        // The body becomes bytes in the platform default charset, so the Content-Length set below
        // is a byte count, not a character count.
        byte[] data = getRequestData(params, encode).toString().getBytes();//获得请求体
        try {
            URL url = new URL(strUrlPath);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(3000);     //设置连接超时时间
            httpURLConnection.setDoInput(true);                  //打开输入流，以便从服务器获取数据
            httpURLConnection.setDoOutput(true);                 //打开输出流，以便向服务器提交数据
            httpURLConnection.setRequestMethod("POST");     //设置以Post方式提交数据
            httpURLConnection.setUseCaches(false);               //使用Post方式不能使用缓存
            //设置请求体的类型是文本类型
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            //设置请求体的长度
            httpURLConnection.setRequestProperty("Content-Length", String.valueOf(data.length));
            //获得输出流，向服务器写入数据
            OutputStream outputStream = httpURLConnection.getOutputStream();
            Log.e("res",String.valueOf(data));
            outputStream.write(data);

            int response = httpURLConnection.getResponseCode();            //获得服务器的响应码
            Log.e("res",String.valueOf(response));
            // Only 200 counts as success; other 2xx codes such as 201 fall to the else branch and
            // end in null.
            if (response == HttpURLConnection.HTTP_OK) {
                Log.e(SimpleClickListener.TAG, "899453");
                System.out.println(params);
                Log.e(SimpleClickListener.TAG, "3333333");
                InputStream inputStream = httpURLConnection.getInputStream();
                Log.e(SimpleClickListener.TAG , inputStream.toString());
                String result =StreamTools.readInputStream(inputStream);
                Log.e(SimpleClickListener.TAG, result);
                return result;
            }
            else {
                Log.e(SimpleClickListener.TAG, "33333");
            }
        } catch (Exception e) {
            Log.e(SimpleClickListener.TAG, "000000");
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Keys are appended as given and only values are URL-encoded; for {a="1 2", b="x"} the result
     * is a=1+2&b=x, with pairs in the map's iteration order.
     */
    public static StringBuffer getRequestData(Map<String, String> params, String encode) {
        StringBuffer stringBuffer = new StringBuffer();        //存储封装好的请求体信息
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                stringBuffer.append(entry.getKey())
                        .append("=")
                        .append(URLEncoder.encode(entry.getValue(), encode))
                        .append("&");
            }
            // With an empty map the index here is -1 and throws, and the catch returns the empty
            // buffer. A null value or an unknown encoding stops the loop early, leaving the
            // earlier pairs with a trailing &.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);    //删除最后的一个"&"
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuffer;
    }

    /**
     * 处理服务器的响应结果（将输入流转化成字符串）
     *
     * @param inputStream 服务器的响应输入流
     */
    public static String dealResponseResult(InputStream inputStream) {
        String resultData = null;      //存储处理结果
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int len = 0;
        try {
            // Each pass copies only the len bytes actually read, so a short last chunk adds no
            // stale bytes; after a read failure the bytes gathered so far are still decoded.
            while ((len = inputStream.read(data)) != -1) {
                byteArrayOutputStream.write(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        resultData = new String(byteArrayOutputStream.toByteArray());
        return resultData;
    }
}
