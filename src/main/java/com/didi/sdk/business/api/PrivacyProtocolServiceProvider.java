package com.didi.sdk.business.api;

/**
 * The privacy-protocol module's service: tells its caller how a protocol dialog it showed went.
 */
public interface PrivacyProtocolServiceProvider {

    interface PrivacyProtocolShowCallback {

        void onDialogShown();

        void onSignSucceed();

        void onRefused();

        void onSignFailed();
    }
}
