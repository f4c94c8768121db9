package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.didi.unifylogin.api.LoginFacade;
import com.didi.unifylogin.api.LoginStore;

/**
 * 应用所见的登录 SDK。
 */
public final class LoginService {

    private static final LoginService INSTANCE = new LoginService();

    public static LoginService getInstance() {
        return INSTANCE;
    }

    private LoginService() {
    }

    public boolean isLoggedIn() {
        return LoginStore.getInstance().isLoggedIn();
    }

    public void gotoLogin(boolean clearTask) {
        gotoLogin(clearTask, AppContextKt.getAppContext());
    }

    public void gotoLogin(boolean clearTask, Context context) {
        LoginFacade.go2Login(context != null ? context : AppContextKt.getAppContext());
    }

    public void showLoginPage() {
        LoginFacade.go2Login(AppContextKt.getAppContext());
    }

    public void showProtocols(Context context, ProtocolItem protocols) {
        LoginFacade.setProtocols(protocols.getEntries());
    }
}
