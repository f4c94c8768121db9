package com.didi.sdk.business.api;

import android.widget.Toast;

import com.didi.sdk.business.api.model.toast.ToastConfig;

/**
 * 以配置的样式显示应用的 toast。
 */
public final class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastConfig config;

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    private ToastHelper() {
    }

    public void setConfig(ToastConfig config) {
        this.config = config;
    }

    public ToastConfig getConfig() {
        return config;
    }

    public void showToast(String msg) {
        if (config == null || msg == null || msg.isEmpty()) {
            return;
        }
        Toast.makeText(config.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        if (config != null) {
            showToast(config.getApp().getString(resId));
        }
    }

    public void showErrorToast(String msg) {
        showToast(msg);
    }

    public void showErrorToast(int resId) {
        showToast(resId);
    }

    public void showSuccessToast(int resId) {
        showToast(resId);
    }
}
