/*
 * Accepts navigation location fixes and drops invalid ones and near-duplicate ones. It records
 * each accepted fix, converts it into a NavState snapshot and forwards it to a single registered
 * listener. getNavState prefers the route holder's current location when a holder is set, and
 * otherwise falls back to the last accepted fix. Both paths share the lastLocation field, which is
 * cleared whenever a listener is added or removed. toNavState reads lastLocation to fill in a
 * near-zero direction, so onLocationChanged converts a fix before it overwrites lastLocation.
 */
package com.didi.hawiinav.navigation;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.core.location.LocSource;
import com.didi.hawiinav.location.LocationListener;
import com.didi.map.model.NavState;
import com.didi.navi.outer.navigation.LocationRecorder;
import com.didi.navi.outer.navigation.NaviLocation;
import com.didi.navi.outer.navigation.RouteHolder;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

public class LocSourceImpl implements LocSource {

    /**
     * Time window in milliseconds: a fix at the same position as the previous one and arriving
     * within this window is dropped.
     */
    private static final int LOCATION_TIMEOUT_MS = 700;

    /**
     * Holds only one listener, so a second addListener replaces the first.
     */
    private LocationListener locationListener;
    private RouteHolder routeHolder = null;
    private NaviLocation lastLocation;

    @Override
    public void addListener(LocationListener listener) {
        // Clearing the previous fix means the next fix cannot be dropped as a duplicate and the
        // direction fallback starts fresh.
        lastLocation = null;
        this.locationListener = listener;
    }

    @Override
    public void removeListener(LocationListener listener) {
        // The argument is ignored, so whatever listener is currently set is removed.
        lastLocation = null;
        this.locationListener = null;
    }

    @Override
    public double getHeading() {
        NavState state = getNavState();
        // With no usable state, the heading reads as 0 rather than failing.
        return state == null ? 0 : state.heading;
    }

    @Override
    public NavState getNavState() {
        // The route holder's location wins when present, and a null from the holder keeps the
        // previous fix.
        if (routeHolder != null) {
            NaviLocation tempLocation = routeHolder.getLocation();
            if (tempLocation != null) {
                lastLocation = tempLocation;
            }
        }
        if (lastLocation != null) {
            return toNavState(lastLocation);
        }
        return null;
    }

    private NavState toNavState(NaviLocation location) {
        // Null or invalid locations yield null, which getNavState and onLocationChanged pass on or
        // skip.
        if (location == null || !location.isValid()) {
            return null;
        }
        NavState navState = new NavState();
        navState.stepIndex = 2;
        navState.longitude = location.getLongitude();
        navState.latitude = location.getLatitude();
        navState.accuracy = location.getAccuracy();
        navState.speed = location.getSpeed();
        // rawSpeed and speed both take the same reported speed.
        navState.rawSpeed = location.getSpeed();
        navState.direction = location.getDirection();
        navState.heading = location.getHeading();
        navState.time = location.getTime();
        navState.satelliteCount = location.getSatelliteCount();
        navState.coordinateType = location.getCoordinateType();
        navState.localTime = location.getLocalTime();
        navState.elapsedRealtime = location.getElapsedRealtime();
        navState.buildingId = location.buildingId;
        navState.floor = location.floor;
        navState.totalTime = location.totalTime;
        navState.vdrConfidence = location.vdrConfidence;
        navState.maxSpeed = location.maxSpeed;
        navState.sourceFlag = location.sourceFlag;

        if (lastLocation != null && Math.abs(location.getDirection()) < 1e-5) {
            // direction near zero: reuse the previous location's direction
            navState.direction = lastLocation.getDirection();
        }

        // GPS maps to 1 and network to 2, while cell, wifi, fused and DR all map to 3, so a wifi
        // fix gets 3. Any other provider leaves providerType at its default.
        if (location.getProvider().equals(DIDILocation.PROVIDER_GPS)) {
            navState.providerType = 1;
        } else if (location.getProvider().equals(DIDILocation.PROVIDER_NETWORK)) {
            navState.providerType = 2;
        }
        if (location.getProvider().equals(DIDILocation.PROVIDER_CELL)) {
            navState.providerType = 3;
        }
        if (location.getProvider().equals(DIDILocation.PROVIDER_WIFI)) {
            navState.providerType = 3;
        }
        if (location.getProvider().equals(DIDILocation.PROVIDER_FUSED)) {
            navState.providerType = 3;
        }
        if (location.getProvider().equals(DIDILocation.PROVIDER_DR)) {
            navState.providerType = 3;
        }
        return navState;
    }

    public void setRouteHolder(RouteHolder callback) {
        this.routeHolder = callback;
    }

    public void onLocationChanged(NaviLocation location, int type, String message) {
        // Only type 0 fixes that are non-null and valid go further.
        if (type != 0 || location == null || !location.isValid()) {
            return;
        }
        // With a previous timestamp of 1000 and a new one of 1500 at the same position, 500 < 700,
        // so the fix is dropped. At 1800 the gap is 800 and the fix is kept. A timestamp of 0 or
        // below bypasses this check.
        if (lastLocation != null && location.timestamp > 0L
                && location.timestamp - lastLocation.timestamp < LOCATION_TIMEOUT_MS
                && lastLocation.isSamePosition(location)) {
            HWLog.i("hw", "onLocationChanged return.");
            return;
        }
        // Recording happens only for fixes that passed both filters, before conversion.
        LocationRecorder.record(location);
        NavState navState = toNavState(location);
        // The fix becomes the new lastLocation even when no listener is set or the conversion
        // returned null.
        lastLocation = location;
        if (locationListener != null && navState != null) {
            locationListener.onLocationChanged(navState);
        } else {
            HWLog.i("hw", "mLocationObserver == null && loc == null");
        }
    }
}
