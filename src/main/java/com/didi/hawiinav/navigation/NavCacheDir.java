/*
 * Holds navigation setup state: init stores the application context and a RouteProvider, then
 * resolves a cache directory under the storage root and creates it. The other accessors delegate
 * to the provider, so they throw NullPointerException until init has run.
 */
package com.didi.hawiinav.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.didi.hawaii.utils.StringUtil;
import com.didi.hawiinav.core.engine.car.CarEngine;
import com.didi.hawiinav.core.location.LocationCore;

import java.io.File;

public class NavCacheDir {

    /**
     * Type codes understood by getPointName; value 2 has no case and maps to null.
     */
    public static final int TYPE_ROUTE = 1;
    public static final int TYPE_PICKUP = 3;
    public static final int TYPE_DROPOFF = 4;

    private Context appContext;
    private String cacheDir;
    private RouteProvider provider;
    private com.didi.hawiinav.outer.listener.NavigationListener callback;

    public com.didi.hawiinav.outer.listener.NavigationListener getCallback() { return callback; }
    public void setCallback(com.didi.hawiinav.outer.listener.NavigationListener cb) { this.callback = cb; }

    public void init(RouteProvider provider, Context context) {
        // A null context throws here, before resolveCacheDir's own null check is reached.
        this.appContext = context.getApplicationContext();
        this.provider = provider;
        this.cacheDir = resolveCacheDir(context);
        // A null or empty path means no storage root was found, so no directory is created.
        if (StringUtil.isEmpty(cacheDir)) return;
        File dir = new File(cacheDir);
        if (!dir.exists()) dir.mkdirs();
    }

    /** Returns the configured cache directory path. */
    public String getCacheDir() {
        return cacheDir;
    }

    public boolean isEnabled() { return provider.isEnabled(); }

    public LocationCore createCore() {
        // Each call builds a new LocationCore over the provider's location source.
        return new LocationCore(provider.getLocSource());
    }

    public CarEngine getEngine() { return provider.getEngine(); }

    public android.content.Context getContext() { return appContext; }

    private String resolveCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        String cacheDir = com.didi.hawaii.utils.StorageUtils.getRootPath();
        if (!TextUtils.isEmpty(cacheDir)) {
            // The suffix is added only when a root exists, so a root of "/sdcard" gives
            // "/sdcard/hawii/nv".
            cacheDir = cacheDir + "/hawii/nv";
        }
        return cacheDir;
    }

    public static String getPointName(int type) {
        switch (type) {
            case TYPE_ROUTE:
                return "目的地";
            case TYPE_PICKUP:
                return "上车点";
            case TYPE_DROPOFF:
                return "下车点";
        }
        return null;
    }
}
