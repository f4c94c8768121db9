// Stand-in for the login SDK (com.didi.unifylogin): who is logged in. Nobody is, until LoginFacade.login is called.
package com.didi.unifylogin.api;

public final class LoginStore {

    private static final LoginStore INSTANCE = new LoginStore();

    private String uid;
    private String token;

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    private LoginStore() {
    }

    public synchronized String getUid() {
        return uid;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized boolean isLoggedIn() {
        return token != null;
    }

    synchronized void set(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
}
