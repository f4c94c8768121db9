package com.didi.sdk.business.api;

/**
 * 隐私协议模块的服务：告知调用方其显示的协议对话框的结果。
 */
public interface PrivacyProtocolServiceProvider {

    interface PrivacyProtocolShowCallback {

        void onDialogShown();

        void onSignSucceed();

        void onRefused();

        void onSignFailed();
    }
}
