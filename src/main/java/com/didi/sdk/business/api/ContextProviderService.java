package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * 推送 SDK 所需的应用 Context：即 {@code setupAppContext} 设置的那个。
 */
public final class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    public static ContextProviderService get() {
        return INSTANCE;
    }

    private ContextProviderService() {
    }

    public Context getContext() {
        return AppContextKt.getAppContext();
    }
}
