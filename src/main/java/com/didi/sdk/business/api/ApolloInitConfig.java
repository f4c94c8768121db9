package com.didi.sdk.business.api;

import android.content.Context;

import java.util.Map;

/**
 * What the toggle SDK is set up with.
 */
public interface ApolloInitConfig {

    Context getContext();

    String getNamespace();

    String getServerHost();

    String getAppId();

    String getAppVersion();

    Map<String, Object> getGlobalParams();
}
