package com.didi.sdk.business.api;

import com.didi.unifylogin.api.LoginStore;

/**
 * 当前登录司机的身份，以登录 SDK 所持为准；未登录时为 null。
 */
public final class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    private UserInfo() {
    }

    /** 登录 SDK 在此不保存手机号。 */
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
