/*
 * Process-wide singleton that forwards every HostInfo call to the provider found once through the
 * SPI service loader. When no provider was found, each getter returns a neutral value instead of
 * throwing: null for objects, 0 for ints, 0.0 for coordinates and false for isDebug.
 */
package com.didi.sdk.business.api.host;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class HostInfoHolder implements HostInfo {

    /**
     * Looked up a single time when the singleton is built, and final, so a provider registered
     * later is never seen; the null checks in every getter cover a lookup that yields nothing.
     */
    private final HostInfo delegate = (HostInfo) ServiceLoader.load(HostInfo.class).get();

    private HostInfoHolder() {
    }

    /**
     * Lazy holder idiom: the JVM initializes Holder, creating the instance and running the lookup,
     * on the first call here, and class initialization makes that happen once even across threads.
     */
    public final static HostInfoHolder getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public final String getAppId() {
        return delegate != null ? delegate.getAppId() : null;
    }

    @Override
    public final String getPhone() {
        return delegate != null ? delegate.getPhone() : null;
    }

    @Override
    public final String getLanguage() {
        return delegate != null ? delegate.getLanguage() : null;
    }

    @Override
    public final String getSign() {
        return delegate != null ? delegate.getSign() : null;
    }

    @Override
    public final String getUid() {
        return delegate != null ? delegate.getUid() : null;
    }

    @Override
    public final int getVersionCode() {
        return delegate != null ? delegate.getVersionCode() : 0;
    }

    @Override
    public final String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }

    @Override
    public final Activity getActivity() {
        return delegate != null ? delegate.getActivity() : null;
    }

    @Override
    public final Activity getTopActivity() {
        return delegate != null ? delegate.getTopActivity() : null;
    }

    @Override
    public final String getAppVersion() {
        return delegate != null ? delegate.getAppVersion() : null;
    }

    @Override
    public final boolean isDebug() {
        // Short-circuit keeps a null delegate from being touched and yields false.
        return delegate != null && delegate.isDebug();
    }

    @Override
    public final double getLatitude() {
        return delegate != null ? delegate.getLatitude() : 0.0;
    }

    @Override
    public final double getLongitude() {
        return delegate != null ? delegate.getLongitude() : 0.0;
    }

    @Override
    public final int getPlatform() {
        // 0 matches none of the platform values 1 to 3 listed on HostInfo, so callers can tell
        // that no provider answered.
        return delegate != null ? delegate.getPlatform() : 0;
    }

    @Override
    public final String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public final String getCountryCode() {
        return delegate != null ? delegate.getCountryCode() : null;
    }

    private final static class Holder {
        final static HostInfoHolder INSTANCE = new HostInfoHolder();
    }

    @Override
    public final HostConfig getConfig() {
        return delegate != null ? delegate.getConfig() : null;
    }
}
