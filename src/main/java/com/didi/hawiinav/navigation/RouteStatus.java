/*
 * Mutable record of one route's progress: its endpoints, priority, tag, route line, an idle or
 * active state byte, a segment index and a retry count. All fields are public and unsynchronized.
 * The holder constructor takes the holder's route line and starts in the idle state.
 */
package com.didi.hawiinav.navigation;

import com.didi.hawiinav.route.model.RouteLine;
import com.didi.hawiinav.data.route.RouteLineHolder;
import com.didi.map.core.point.GeoPoint;

public class RouteStatus {

    public static final byte STATE_IDLE   = 0;
    public static final byte STATE_ACTIVE = 1;

    public static final int MAX_RETRY = 5;

    public GeoPoint startPoint;
    public GeoPoint endPoint;
    /**
     * Priority defaults to 1 and tag to empty, while state, segmentIndex and retryCount start at
     * 0.
     */
    public int priority = 1;
    public String tag = "";
    public RouteLine route;
    public byte state;
    public int segmentIndex;
    public int retryCount;

    public RouteStatus() {
    }

    public RouteStatus(RouteLineHolder container) {
        this.route = container.getRouteLine();
        this.state = STATE_IDLE;
    }
}
