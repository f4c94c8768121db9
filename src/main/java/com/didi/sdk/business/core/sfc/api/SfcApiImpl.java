/*
 * Singleton facade over the SfcApi implementation found through ServiceLocator. Each method
 * forwards to that delegate; when none is found, calls do nothing and getters return null.
 */
package com.didi.sdk.business.core.sfc.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.didichuxing.foundation.spi.ServiceLocator;

public final class SfcApiImpl implements SfcApi {

    public static final SfcApiImpl getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Looked up once, when the holder class initializes, and never refreshed, so a null here makes
     * every call a no-op for the life of the process.
     */
    private final SfcApi delegate;

    private SfcApiImpl() {
        this.delegate = ServiceLocator.getInstance(SfcApi.class).get();
    }

    @Override
    public final Fragment getEntranceFragment() {
        return delegate != null ? delegate.getEntranceFragment() : null;
    }

    @Override
    public final void startEntrance(final Context context, final String alias) {
        if (delegate != null) {
            delegate.startEntrance(context, alias);
        }
    }

    @Override
    public final com.didi.sdk.business.core.sfc.api.config.SfcConfig getConfig() {
        return delegate != null ? delegate.getConfig() : null;
    }

    @Override
    public final void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final void startEntranceWithArgs(final Context context, final String alias, final String argument) {
        if (delegate != null) {
            delegate.startEntranceWithArgs(context, alias, argument);
        }
    }

    /**
     * Holder idiom: the JVM initializes this class, and so runs the lookup, only on the first
     * getInstance call, and does so thread-safely.
     */
    private static final class Holder {
        static final SfcApiImpl INSTANCE = new SfcApiImpl();
    }
}
