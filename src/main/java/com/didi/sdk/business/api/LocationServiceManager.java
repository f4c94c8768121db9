package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.location.LocationFlavor;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;

/**
 * Starts the location service with the app's config: keeps the city id up to date by reverse-geocoding
 * (LocationFlavor) every update interval, retrying while the answer asks for it, up to the configured count;
 * at start and before each city update the location SDK's last fix is handed to {@link LocationService}.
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
        updateLocation(config);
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
        updateLocation(owner);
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

    private static void updateLocation(LocationConfig config) {
        DIDILocation fix = LocationClient.getInstance(config.application).getLastLocation();
        if (fix != null) {
            LocationService.getInstance().update(fix.getLatitude(), fix.getLongitude());
        }
    }
}
