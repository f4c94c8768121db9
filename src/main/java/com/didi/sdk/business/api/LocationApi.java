package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * 业务所见的设备定位服务。
 */
public final class LocationApi {

    private static final LocationApi INSTANCE = new LocationApi();

    public static LocationApi getInstance() {
        return INSTANCE;
    }

    private LocationApi() {
    }

    /** 有定位提供者（GPS 或网络）开启时为 1，否则为 0。 */
    public int getLocateSwitch() {
        LocationManager lm = (LocationManager) AppContextKt.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return 0;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? 1 : 0;
    }
}
