package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * The app's context, as the push SDK asks for it: the one set by {@code setupAppContext}.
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
