package com.didi.sdk.business.api;

/**
 * 司机信息服务的类型。
 */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }

    /** 登录页链接的法律文件。 */
    final class Law {
        public final String name;
        public final String url;

        public Law(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
