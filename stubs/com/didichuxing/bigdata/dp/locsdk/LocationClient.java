// Stand-in for the DiDi location SDK's client (com.didichuxing.bigdata.dp.locsdk.LocationClient): the newest fix the device's LocationManager knows.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationClient {
    private static volatile LocationClient instance;
    private final LocationManager manager;

    private LocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationClient getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationClient.class) {
                if (instance == null) {
                    instance = new LocationClient(context);
                }
            }
        }
        return instance;
    }

    /** The newest last-known fix of any provider, or null when there is none (or no permission). */
    public DIDILocation getLastLocation() {
        Location newest = null;
        try {
            for (String provider : manager.getProviders(false)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) {
                    newest = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest == null ? null : new DIDILocation(newest.getLatitude(), newest.getLongitude());
    }
}
