// Stand-in for the login SDK (com.didi.unifylogin): no login page or server. go2Login asks for the
// SDK's login screen by its action; login/logout change LoginStore and send the SDK's broadcasts.
package com.didi.unifylogin.api;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

public final class LoginFacade {

    public static final String ACTION_LOGIN_PAGE = "com.didi.unifylogin.action.LOGIN";
    public static final String ACTION_LOGIN_SUCCESS = "didi.intent.action.login_success";
    public static final String ACTION_LOGOUT_SUCCESS = "didi.intent.action.loginOut_success";

    private static final List<Object> protocols = new ArrayList<>();
    private static final List<ILoginConfigApi.Law> laws = new ArrayList<>();

    private LoginFacade() {
    }

    public static ILoginConfigApi getConfigApi() {
        return newLaws -> {
            synchronized (laws) {
                laws.clear();
                laws.addAll(newLaws);
            }
        };
    }

    public static void go2Login(Context context) {
        context.startActivity(new Intent(ACTION_LOGIN_PAGE)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void setProtocols(List<?> entries) {
        synchronized (protocols) {
            protocols.clear();
            protocols.addAll(entries);
        }
    }

    public static List<Object> getProtocols() {
        synchronized (protocols) {
            return new ArrayList<>(protocols);
        }
    }

    public static void login(Context context, String uid, String token) {
        LoginStore.getInstance().set(uid, token);
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(ACTION_LOGIN_SUCCESS));
    }

    public static void logout(Context context) {
        LoginStore.getInstance().set(null, null);
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(ACTION_LOGOUT_SUCCESS));
    }
}
