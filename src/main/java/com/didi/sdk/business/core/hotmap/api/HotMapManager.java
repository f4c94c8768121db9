/*
 * Gives one shared HotMapApi that forwards each call to an implementation loaded through
 * ServiceLoader when the instance is first created. If the loader returns null, delegate stays
 * null, every void method does nothing, and getMapType returns null. Callers reach it through
 * getInstance and need no null checks of their own.
 */
package com.didi.sdk.business.core.hotmap.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.MapVendor;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didichuxing.foundation.spi.ServiceLoader;

public final class HotMapManager implements HotMapApi {

    /**
     * With this holder class, INSTANCE and the service lookup are created on the first getInstance
     * call. JVM class initialization runs this only once, even when several threads call at the
     * same time.
     */
    private static final class InstanceHolder {
        static final HotMapManager INSTANCE = new HotMapManager();
    }

    /**
     * Set once in the constructor, so the lookup runs a single time and a null result stays for
     * the life of the instance.
     */
    private final HotMapApi delegate;

    private HotMapManager() {
        HotMapApi mapApi = ServiceLoader.load(HotMapApi.class).get();
        delegate = mapApi;
    }

    public static final HotMapManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final void init(Context context) {
        if (delegate != null) {
            delegate.init(context);
        }
    }

    @Override
    public final MapVendor getMapType() {
        return delegate != null ? delegate.getMapType() : null;
    }

    @Override
    public final void showMap(FragmentActivity activity, MapServiceProvider.PushConfig pushConfig) {
        if (delegate != null) {
            delegate.showMap(activity, pushConfig);
        }
    }

    @Override
    public final void showMapWithOptions(FragmentActivity activity, MapServiceProvider.PushConfig pushConfig,
                                   MapCallback mapCallback, OptionsCallback optionsCallback) {
        if (delegate != null) {
            delegate.showMapWithOptions(activity, pushConfig, mapCallback, optionsCallback);
        }
    }

    @Override
    public final void showMapWithCallbacks(FragmentActivity activity, MapServiceProvider.PushConfig pushConfig,
                                     MapCallback mapCallback, OptionsCallback optionsCallback,
                                     FinishCallback finishCallback) {
        if (delegate != null) {
            delegate.showMapWithCallbacks(activity, pushConfig, mapCallback, optionsCallback, finishCallback);
        }
    }
}
