package com.didi.sdk.business.api;

import com.didi.unifylogin.api.LoginStore;

/**
 * 崩溃报告的归属：当前登录用户。
 */
public final class CrashSession {

    private static final CrashSession INSTANCE = new CrashSession();

    public static CrashSession getInstance() {
        return INSTANCE;
    }

    private CrashSession() {
    }

    public String getUserId() {
        return LoginStore.getInstance().getUid();
    }

    public String getToken() {
        return LoginStore.getInstance().getToken();
    }
}
