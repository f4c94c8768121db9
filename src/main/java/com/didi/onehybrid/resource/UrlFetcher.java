/*
 * Wraps one HttpURLConnection to a URL: connect opens it with the stored headers and timeouts,
 * after which the response code, headers and a buffered body stream can be read. getBody and
 * downloadToFile run the whole connect, read and disconnect cycle themselves. Other callers must
 * call connect before getResponseCode, getHeader, getHeaderFields or isNotModified, since those
 * dereference the connection field directly. Failures come back as negative codes rather than
 * exceptions, and disconnect moves off the main thread.
 */
package com.didi.onehybrid.resource;

import android.os.Looper;
import android.text.TextUtils;

import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.util.IoUtils;
import com.didi.onehybrid.util.StreamToString;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Class that connects to a URL. Can parse the response code, headers or open a
 * stream depending on the return code.
 *
 * @hide
 */
@Deprecated
public class UrlFetcher {

    /**
     * Status codes returned by connect; the errors are negative, so getResponseCode can reuse
     * ERROR_TIMEOUT and ERROR_IO without colliding with HTTP statuses.
     */
    public final static int SUCCESS            = 0;
    public final static int ERROR_PROTOCOL     = -100;
    public final static int ERROR_MALFORMED_URL = -101;
    public final static int ERROR_IO           = -102;
    public final static int ERROR_TIMEOUT      = -103;

    /**连接超时*/
    private static final int CONNECT_TIMEOUT = 5000;
    /**读取数据超时*/
    private static final int DEFAULT_READ_TIMEOUT = 10000;

    private final String url;
    /**
     * Set by connect once it obtains an HttpURLConnection; null before then.
     */
    private HttpURLConnection connection;
    private BufferedInputStream input;
    private Map<String, String> headers;

    /**
     * Create an UrlFetcher for the given URL and additional headers.
     */
    public UrlFetcher(final String url, final Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
        // A null map becomes an empty one, so getHeaders never returns null.
        if (this.headers == null) {
            this.headers = new HashMap<String, String>(1);
        }
    }

    public UrlFetcher(final String url) {
        this.url = url;
        headers = new HashMap<String, String>(1);
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Runs the full request and returns the body text only for a 200 response; any connect error,
     * other status or missing stream yields an empty string. The stream and connection are
     * released in finally even when reading throws.
     */
    public String getBody() {
        String body = "";
        int code = connect(false);
        if (code == SUCCESS) {
            BufferedInputStream in = null;
            try {
                if (getResponseCode() == HttpURLConnection.HTTP_OK) {
                    in = openStream();
                    if (in != null) {
                        body = StreamToString.readToString(in);
                    }
                }
            } finally {
                IoUtils.close(in);
                disconnect();
            }
        }
        return body;
    }

    /**
     * Returns true only when connect succeeds, the status is 200 and IoUtils.copy reports success;
     * a null file or an IOException gives false, and disconnect runs in finally.
     */
    public boolean downloadToFile(File file) {
        if (file == null) {
            return false;
        }
        boolean result = false;
        try {
            int code = connect(false);
            if (code == SUCCESS && getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedInputStream in = openStream();
                if (in != null) {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    file.createNewFile();
                    FileOutputStream outs = new FileOutputStream(file);
                    result = IoUtils.copy(in, outs);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            disconnect();
        }
        return result;
    }

    /**
     * Connect to the URL, allowing the cookie header.
     *
     * @return {@link #SUCCESS} if connected, an error number otherwise.
     */
    public int connect() {
        return connect(true);
    }

    /**
     * {@link #connect()}
     * @param setCookie whether a cookie header may be sent
     * @return {@link #SUCCESS} if connected, an error number otherwise.
     */
    private int connect(boolean setCookie) {
        try {
            URL _url = new URL(url);
            URLConnection connection = _url.openConnection();
            // Non-HTTP schemes such as file: open a different URLConnection type and are rejected
            // as ERROR_PROTOCOL; the field keeps whatever value it had before.
            if(connection instanceof HttpURLConnection){
                this.connection = (HttpURLConnection) connection;
            }else{
                return ERROR_PROTOCOL;
            }
            this.connection.setConnectTimeout(CONNECT_TIMEOUT);
            // The read timeout comes from the engine's read_timeout setting when that is an
            // Integer, otherwise 10000 ms; for example, a config value of 3000 gives a 3-second
            // read limit.
            int timeout = DEFAULT_READ_TIMEOUT;
            Object readTimeout = FusionEngine.getConfig("read_timeout");
            if (readTimeout != null && readTimeout instanceof Integer) {
                timeout = (Integer)readTimeout ;
            }
            this.connection.setReadTimeout(timeout);

            this.connection.setInstanceFollowRedirects(true);
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    this.connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            String cookie = null;
            if (setCookie && !TextUtils.isEmpty(cookie)) {
                this.connection.setRequestProperty("Cookie", cookie);
            }
            this.connection.connect();
            return SUCCESS;
        } catch (MalformedURLException e) {
            return ERROR_MALFORMED_URL;
        } catch (IOException e) {
            // Timeouts map to ERROR_TIMEOUT without a stack trace; other I/O failures print one
            // and return ERROR_IO.
            if(e instanceof SocketTimeoutException){
                return ERROR_TIMEOUT;
            }
            e.printStackTrace();
            return ERROR_IO;
        }
    }

    /**
     * @return the return code
     */
    public int getResponseCode() {
        // I/O errors come back as -103 for a timeout or -102 otherwise, below every HTTP status.
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            if(e instanceof SocketTimeoutException){
                return ERROR_TIMEOUT;
            }
        }
        return ERROR_IO;
    }

    /**
     * @param requestHeaders
     * @return true if the resource was not modified since the last request (the
     * archive file is not re-downloadable).
     */
    public boolean isNotModified(final Map<String, String> requestHeaders) {
        // Without conditional request headers nothing is compared, and the answer is false without
        // touching the connection.
        if (requestHeaders == null || requestHeaders.isEmpty()) {
            return false;
        }
        int code = getResponseCode();
        // A 304 counts directly; a 200 counts only if a validator matches what was sent, for
        // example ETag "abc" against an if-none-match value of "abc". Values are looked up under
        // the exact keys if-none-match and if-modified-since.
        if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            return true;
        } else if (code == HttpURLConnection.HTTP_OK) {
            String etag = getHeader("ETag");
            if (!TextUtils.isEmpty(etag) && etag.equals(requestHeaders.get("if-none-match"))) {
                return true;
            }
            String lastModified = getHeader("Last-Modified");
            if (!TextUtils.isEmpty(lastModified)
                    && lastModified.equals(requestHeaders.get("if-modified-since"))) {
                return true;
            }
        }
        return false;
    }

    public String getHeader(final String key) {
        return connection.getHeaderField(key);
    }

    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    /**
     * To be called only if connect() returned successfully. Returns the
     * connection's InputStream. Handles GZIP content.
     *
     * @return The buffered {@link InputStream} of the connection.
     */
    public BufferedInputStream openStream() {
        // Returns the cached stream if one exists, or null when there is no connection or
        // getInputStream fails; gzip-encoded bodies are decompressed transparently.
        if(connection != null && input == null)
        try {
            InputStream stream = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                input = new BufferedInputStream(new GZIPInputStream(stream));
            } else {
                input = new BufferedInputStream(stream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return input;
    }

    // disconnect, off the main thread when called from it
    public void disconnect() {
        if (null != connection) {

            // Looper.myLooper() is null on threads without a looper, so only main-thread callers
            // hand the disconnect to TaskDispatcher; other threads disconnect inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TaskDispatcher.INSTANCE.execute(new Runnable() {

                    @Override
                    public void run() {
                        connection.disconnect();
                    }
                });
            } else {
                connection.disconnect();
            }
        }
    }

    public HttpURLConnection getConnection() {
        return connection;
    }
}
