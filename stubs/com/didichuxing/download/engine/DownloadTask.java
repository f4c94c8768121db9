// Stands in for the download engine's task (com.didichuxing.download.engine.DownloadTask): one HTTP GET into a file, with progress.
package com.didichuxing.download.engine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {

    public static final int STATE_FAILED = 3;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private volatile Call call;

    public void enqueue(DownloadCallbacks.DownloadRequest request) {
        DownloadCallbacks.Listener l = request.listener;
        call = CLIENT.newCall(new Request.Builder().url(request.url).build());
        new Thread(() -> {
            l.onStart();
            File file = DownloadCallbacks.Storage.getInstance().getFile(Integer.toHexString(request.url.hashCode()) + ".tmp");
            try (Response r = call.execute()) {
                if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                long total = r.body().contentLength();
                long done = 0;
                try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) l.onProgress((int) (done * request.progressStep / total));
                    }
                }
                l.onSuccess(file);
            } catch (IOException e) {
                l.onFailure(e, STATE_FAILED);
            }
        }, "download").start();
    }

    public void pause() {
        Call c = call;
        if (c != null) c.cancel();
    }
}
