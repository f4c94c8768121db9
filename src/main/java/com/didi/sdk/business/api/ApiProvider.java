package com.didi.sdk.business.api;

/**
 * What the app hands to the business modules.
 */
public interface ApiProvider {

    /** The pay parameters: the app's pay key, its source id, the pay host and the platform. */
    interface Params {

        String getKey();

        String getSource();

        String getHost();

        int getPlatform();
    }
}
