package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.location.LocationFlavor;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;

/**
 * 以应用配置启动定位服务：每隔更新间隔通过逆地理编码（LocationFlavor）
 * 更新城市 id，应答要求时重试，最多重试配置的次数；
 * 启动时及每次更新城市前，将定位 SDK 的最后定位交给 {@link LocationService}。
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
