package com.didi.sdk.business.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.unifylogin.api.LoginStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 当前登录的司机，以及登录状态变化时通知的 listener。
 */
public final class DriverInfoService {

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    private final List<DriverInfoServiceProvider.LoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private boolean receiversRegistered;

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    private DriverInfoService() {
    }

    public synchronized void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (!receiversRegistered) {
            receiversRegistered = true;
            PassportManager.registerLoginReceiver(new LoginStateReceiver(true));
            PassportManager.registerLogoutReceiver(new LoginStateReceiver(false));
        }
    }

    public boolean isLogin() {
        return LoginStore.getInstance().isLoggedIn();
    }

    public String getPid() {
        return LoginStore.getInstance().getUid();
    }

    /** 登录后加载完司机信息才可得知。 */
    public String getCarLevel() {
        return null;
    }

    public String getRegisteredCity() {
        return null;
    }

    private final class LoginStateReceiver extends BroadcastReceiver {
        private final boolean login;

        LoginStateReceiver(boolean login) {
            this.login = login;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            for (DriverInfoServiceProvider.LoginStateChangedListener l : listeners) {
                l.onLoginStateChanged(login);
            }
        }
    }
}
