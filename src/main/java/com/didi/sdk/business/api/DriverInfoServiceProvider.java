package com.didi.sdk.business.api;

/**
 * Types of the driver-info service.
 */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }

    /** A legal document that the login page links to. */
    final class Law {
        public final String name;
        public final String url;

        public Law(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
