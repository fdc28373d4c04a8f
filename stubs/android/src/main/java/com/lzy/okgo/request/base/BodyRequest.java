// Stand-in for OkGo's BodyRequest: a form body, or a multipart body once files are added.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    protected final Map<String, List<File>> fileParams = new LinkedHashMap<>();

    public BodyRequest(String url) {
        super(url);
    }

    /**
     * This replaces any files already stored under the key, while OkGo's params(key, File) adds
     * the file to that key's list.
     */
    public R params(String key, File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParams.put(key, files);
        return (R) this;
    }

    // Raw List: a caller passes a raw List, and a List<File> parameter would erase the chain's type there.
    public R addFileParams(String key, List files) {
        if (files == null || files.isEmpty()) return (R) this;
        if (!fileParams.containsKey(key)) fileParams.put(key, new ArrayList<File>());
        for (Object file : files) fileParams.get(key).add((File) file);
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        if (fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> p : params.entrySet()) multipart.addFormDataPart(p.getKey(), p.getValue());
        for (Map.Entry<String, List<File>> p : fileParams.entrySet()) {
            for (File file : p.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(p.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return multipart.build();
    }
}
