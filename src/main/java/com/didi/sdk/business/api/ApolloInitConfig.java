package com.didi.sdk.business.api;

import android.content.Context;

import java.util.Map;

/**
 * 开关 SDK 的初始化配置。
 */
public interface ApolloInitConfig {

    Context getContext();

    String getNamespace();

    String getServerHost();

    String getAppId();

    String getAppVersion();

    Map<String, Object> getGlobalParams();
}
