package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.location.LocationFlavor;

/**
 * Starts the location service with the app's config: keeps the city id up to date by reverse-geocoding
 * (LocationFlavor) every update interval, retrying while the answer asks for it, up to the configured count.
 */
public final class LocationServiceManager {

    private static final LocationServiceManager INSTANCE = new LocationServiceManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile LocationConfig config;

    public static LocationServiceManager getInstance() {
        return INSTANCE;
    }

    private LocationServiceManager() {
    }

    public LocationConfig getConfig() {
        return config;
    }

    public void init(LocationConfig config) {
        this.config = config;
        handler.removeCallbacksAndMessages(null);
        LocationConfig.Callback.CityUpdateProvider provider =
                config.callback == null ? null : config.callback.getCityUpdateProvider();
        if (config.enabled && provider != null) {
            updateCity(config, provider, provider.getMaxRetryCount());
        }
    }

    private void updateCity(LocationConfig owner, LocationConfig.Callback.CityUpdateProvider provider, int retryCount) {
        if (owner != config) {
            return;
        }
        LocationFlavor.updateCityId(new LocationServiceProvider.GetCityIdCallback() {
            @Override
            public void onSuccess(String cityId) {
                ApiLogger.getInstance().info("city id updated: " + cityId);
            }

            @Override
            public void onError() {
                handler.postDelayed(() -> updateCity(owner, provider, retryCount), provider.getUpdateInterval());
            }
        }, isRetry -> handler.postDelayed(() -> updateCity(owner, provider,
                isRetry ? retryCount - 1 : provider.getMaxRetryCount()), provider.getUpdateInterval()), retryCount);
    }
}
