package com.didi.sdk.business.api;

import com.didi.unifylogin.api.LoginStore;

/**
 * Who the crash reports belong to: the logged-in user.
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
