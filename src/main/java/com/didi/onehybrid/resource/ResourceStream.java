/*
 * Input stream that connects to a URL with the given headers only on the first read, then serves
 * bytes through a CapturingInputStream. A failed connection or non-200 response leaves no inner
 * stream, so every read returns -1. Closing this stream closes the inner one, whose close listener
 * schedules the HTTP disconnect.
 */
package com.didi.onehybrid.resource;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 首次读取时才打开网络资源的输入流
 *
 * @hide
 */
@Deprecated
public class ResourceStream extends InputStream {
    private String                    url;
    private Map<String, String>       headers;
    /**
     * Cleared after a failed open, so later reads return -1 at once instead of repeating the
     * request.
     */
    private boolean                   firstRead              = Boolean.TRUE;
    private CapturingInputStream stream;

    public ResourceStream(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    @Override
    public int read() throws IOException {
        if (null == stream && firstRead) {
            openResource();
        }
        return null != stream ? stream.read() : -1;
    }

    private void openResource() {
        final UrlFetcher fetcher = new UrlFetcher(url, headers);
        // connect sends the caller's headers; any error code such as ERROR_TIMEOUT skips the
        // response entirely.
        if (fetcher.connect() == UrlFetcher.SUCCESS) {
            if (HttpURLConnection.HTTP_OK == fetcher.getResponseCode()) {
                final String contentType = fetcher.getHeader("Content-Type");
                final Map<String, List<String>> headerFields = fetcher.getHeaderFields();
                stream = new CapturingInputStream(fetcher.openStream());
                stream.setListener(new CapturingInputStream.OnCloseListener() {
                    @Override
                    public void onClosed(boolean finished, ByteArrayOutputStream capturedByteBuffer) {
                        // The delayed disconnect is scheduled only when the response carried a
                        // non-empty Content-Type, and it runs on TaskDispatcher two seconds after
                        // close.
                        if (!TextUtils.isEmpty(contentType)) {
                            String mimeType = contentType.split(";")[0];

                            TaskDispatcher.INSTANCE.schedule(new Runnable() {
                                @Override
                                public void run() {
                                    fetcher.disconnect();
                                }
                            }, 2, TimeUnit.SECONDS);
                        }
                    }
                });
            } else {
                firstRead = Boolean.FALSE;
            }
        } else {
            firstRead = Boolean.FALSE;
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (null != stream) {
            stream.close();
        }
    }
}
