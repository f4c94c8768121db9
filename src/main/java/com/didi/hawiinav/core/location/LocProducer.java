/*
 * Relays navigation states from a LocSource to a single LocObserver, and supplies a starting state
 * for a route. start sets the observer and registers this object with the source. stop clears the
 * observer, unregisters, and sets the exit flag so that callbacks arriving afterwards are dropped.
 * getLocation prefers the source's current state. Otherwise it builds one from the route's first
 * point, pointing toward the next distinct point.
 */
package com.didi.hawiinav.core.location;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.location.LocationListener;
import com.didi.hawiinav.route.model.RouteLine;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.model.NavState;
import com.didi.map.outer.model.LatLng;

/**
 * 将定位源的位置转发给观察者.
 */
public class LocProducer implements LocationListener {

    private static final String TAG = "LocProducer";
    private LocSource source;
    private LocObserver observer;
    /**
     * Set by stop and cleared by start; onLocationChanged checks it first, so callbacks still
     * arriving after stop are ignored.
     */
    private boolean exit = false;

    /**
     * Copy of the last accepted state, created on the first accepted callback and then overwritten
     * in place.
     */
    private NavState navState;

    public LocProducer(LocSource source) {
        this.source = source;
    }

    /**
     * Can be called again after stop: it replaces the observer, re-arms the exit flag and
     * registers with the source again.
     */
    public synchronized void start(LocObserver observer) {
        this.observer = observer;
        exit = false;
        if (source != null) {
            source.addListener(this);
        }
    }

    public synchronized void stop() {
        exit = true;
        observer = null;
        if (source != null) {
            source.removeListener(this);
        }
    }

    public LocSource getSource() {
        return source;
    }

    /**
     * 获取最新定位，没有时取路线的首点.
     */
    public NavState getLocation(RouteLine line) {
        // A route with fewer than two points gives null even when the source has a live state,
        // because this check runs before the source is asked.
        if (line == null || line.points.size() < 2) {
            return null;
        }
        NavState navState = source != null ? source.getNavState() : null;

        if (navState != null) {
            HWLog.log(1,TAG, "getLatestLocation=" + navState);
            return navState;
        }
        // Fallback used when there is no source or the source has no state yet.
        navState = getFirstPoint(line);
        HWLog.log(1,TAG, "getFirstPoint=" + navState);
        return navState;
    }

    private NavState getFirstPoint(RouteLine line) {
        LatLng point = line.points.size() > 0 ? line.points.get(0) : null;
        if (point == null) {
            return null;
        }

        NavState navState = new NavState();
        navState.latitude = point.latitude;
        navState.longitude = point.longitude;

        // Example: for points A, A, B the duplicate A at index 1 is skipped and B is used; if
        // every later point is null or equals A, nextPoint stays null.
        LatLng nextPoint = null;
        if (line.points.size() >= 2) {
            for (int i = 1; i < line.points.size(); i++) {
                LatLng nearPoint = line.points.get(i);
                if (nearPoint != null &&
                        !(point.latitude == nearPoint.latitude && point.longitude == nearPoint.longitude)) {
                    nextPoint = nearPoint;
                    break;
                }
            }
        }

        // Stays 0 when there is no distinct next point, and the step below turns that 0 into 360,
        // the same value a computed bearing of 0 gets.
        float heading = 0;
        if (nextPoint != null) {
            heading = GeoUtils.computeHeading(point, nextPoint);
        }

        // 航向为 0 时按 360 处理.
        if (heading == 0) {
            heading = 360;
        }

        navState.direction = heading;
        // Device heading is taken from the source, separately from the route-based direction
        // above; it is 0 when there is no source.
        navState.heading = source == null ? 0 : source.getHeading();
        return navState;
    }

    @Override
    public void onLocationChanged(NavState location) {
        if (exit || location == null) {
            HWLog.info("hw", "mExit || location == null");
            return;
        }
        // Only states whose stepIndex equals 2 are stored or forwarded; all others return without
        // logging.
        if(location.stepIndex != 2){
            return;
        }
        if (navState == null) {
            navState = new NavState();
        }
        // The stored copy is updated before the observer runs, but the observer receives the
        // caller's own object, not this copy.
        navState.copyFrom(location);
        if (observer != null) {
            observer.onLocationChanged(location);
        } else {
            HWLog.info("hw", "mObserver == null");
        }
    }


}
