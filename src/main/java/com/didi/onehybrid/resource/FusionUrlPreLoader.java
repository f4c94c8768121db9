/*
 * Fetches a URL body on a background thread as soon as an instance is built, then lets callers
 * poll for completion and collect the result. The constructor queues load on TaskDispatcher. Under
 * the instance lock, load stores a UrlModel, or null on failure, and sets state. takeResult hands
 * that stored value back.
 */
package com.didi.onehybrid.resource;

import android.content.Context;

import com.didi.onehybrid.model.UrlModel;

/**
 * URL预加载
 *
 * @hide
 */
@Deprecated
public class FusionUrlPreLoader {
    private static final String TAG = "FusionUrlPreLoader";

    /**
     * Shared by all instances: each new preloader overwrites it with its own start time.
     */
    public static long startTime = -1;
    private Context context;
    private String url;
    private UrlFetcher connection = null;

    private static final short STATE_READY = 201;
    private static final short STATE_LOADING = 202;
    private static final short STATE_FAILED = 203;
    /**
     * Holds -1 until load finishes, then READY or FAILED; takeResult moves it to LOADING, after
     * which isLoadFinished reports false.
     */
    private        volatile  int      state = -1;
    private                  UrlModel result;

    public FusionUrlPreLoader(Context context, String url) {
        this.context = context;
        this.url = url;
        startTime = System.currentTimeMillis();
        TaskDispatcher.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    private void load() {
        connection = new UrlFetcher(url);
        String body = connection.getBody();
        boolean ok = connection.getConnection() != null
                && connection.getResponseCode() == java.net.HttpURLConnection.HTTP_OK;
        synchronized (this) {
            result = ok ? new UrlModel(url, body) : null;
            state = ok ? STATE_READY : STATE_FAILED;
        }
    }

    public synchronized void reset() {
    }

    public synchronized UrlModel takeResult() {
        state = STATE_LOADING;
        return result;
    }

    public synchronized boolean isLoadFinished() {
        return state == -1 || state == STATE_LOADING ? false : true;
    }

    public boolean isFailed() {
        return state == STATE_FAILED;
    }

}
