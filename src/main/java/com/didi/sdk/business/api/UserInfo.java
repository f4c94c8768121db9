package com.didi.sdk.business.api;

import com.didi.unifylogin.api.LoginStore;

/**
 * The logged-in driver's identity, as the login SDK holds it; null while nobody is logged in.
 */
public final class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    private UserInfo() {
    }

    /** The login SDK keeps no phone number here. */
    public String getPhone() {
        return null;
    }

    public String getUid() {
        return LoginStore.getInstance().getUid();
    }

    public String getTicket() {
        return LoginStore.getInstance().getToken();
    }
}
