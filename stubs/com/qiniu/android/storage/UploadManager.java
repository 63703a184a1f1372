// Stand-in for Qiniu's uploader (com.qiniu.android.storage): a small working replacement that
// sends the file as a form upload (the fields token and key, the file, the options' params) by
// HTTP POST to the host Configuration names, off the main thread, and answers on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import com.qiniu.android.http.ResponseInfo;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadManager {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "upload");
        t.setDaemon(true);
        return t;
    });
    private static final OkHttpClient client = new OkHttpClient();

    private final Configuration config;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        final UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        worker.execute(() -> {
            ResponseInfo info;
            JSONObject body = null;
            // A missing host, a missing file and a cancel all give the one status -1 here, where
            // Qiniu's ResponseInfo has distinct codes for cancellation and for invalid files.
            String host = config.host();
            if (host.isEmpty()) {
                info = new ResponseInfo(ResponseInfo.NO_REQUEST, "no upload host set");
            } else if (file == null || !file.isFile()) {
                info = new ResponseInfo(ResponseInfo.NO_REQUEST, "no file to upload");
            } else if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                info = new ResponseInfo(ResponseInfo.NO_REQUEST, "cancelled");
            } else {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token == null ? "" : token);
                if (key != null) form.addFormDataPart("key", key);
                for (Map.Entry<String, String> p : opts.params.entrySet()) {
                    form.addFormDataPart(p.getKey(), p.getValue());
                }
                form.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(opts.mimeType)));
                Request request = new Request.Builder().url(host).post(form.build()).build();
                try (Response response = client.newCall(request).execute()) {
                    String text = response.body() != null ? response.body().string() : "";
                    info = new ResponseInfo(response.code(), response.isSuccessful() ? null : text);
                    body = parse(text);
                } catch (IOException e) {
                    info = new ResponseInfo(ResponseInfo.NO_REQUEST, e.toString());
                }
            }
            final ResponseInfo result = info;
            final JSONObject response = body;
            main.post(() -> {
                // Progress is reported only once here, as 1.0 after a successful upload, while
                // Qiniu's uploader reports it as the bytes go out.
                if (result.isOK() && opts.progressHandler != null) opts.progressHandler.progress(key, 1.0);
                handler.complete(key, result, response);
            });
        });
    }

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
