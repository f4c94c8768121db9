package com.didi.sdk.business.api;

import android.util.Log;

/**
 * 应用日志：每行都以其 tag 输出到 logcat；{@link #init} 保存日志配置。
 */
public final class ApiLogger {

    private static final String TAG = "ApiLogger";
    private static final ApiLogger INSTANCE = new ApiLogger();

    private volatile LogConfig config;

    public static ApiLogger getInstance() {
        return INSTANCE;
    }

    private ApiLogger() {
    }

    public void init(LogConfig config) {
        this.config = config;
    }

    public LogConfig getConfig() {
        return config;
    }

    public void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void log(String msg) {
        info(msg);
    }

    public void log(String tag, String msg) {
        info(tag, msg);
    }

    public void log(String tag, String msg, Throwable t) {
        Log.i(tag, String.valueOf(msg), t);
    }

    public void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void d(String tag, String msg) {
        debug(tag, msg);
    }

    public void commonDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public void warning(String msg, Throwable t) {
        Log.w(TAG, String.valueOf(msg), t);
    }

    public void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void error(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
