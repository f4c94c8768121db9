package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * The device's location service as the business sees it.
 */
public final class LocationApi {

    private static final LocationApi INSTANCE = new LocationApi();

    public static LocationApi getInstance() {
        return INSTANCE;
    }

    private LocationApi() {
    }

    /** 1 when a location provider (GPS or network) is switched on, else 0. */
    public int getLocateSwitch() {
        LocationManager lm = (LocationManager) AppContextKt.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return 0;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? 1 : 0;
    }
}
