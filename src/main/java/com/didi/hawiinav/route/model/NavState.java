/*
 * Plain mutable holder for one navigation snapshot: a status and a mode taken from the constants
 * below, start and end points, a timestamp, and current guidance values such as speed, heading,
 * remaining distance and road name.
 */
package com.didi.hawiinav.route.model;

import com.didi.map.core.point.GeoPoint;

public class NavState {
    public static final int MODE_NONE = 0;
    public static final int MODE_NAVI = 1;
    public static final int MODE_SIMULATE = 4;
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_ENDED = 3;
    public int status = STATUS_NONE;
    public int mode = MODE_NONE;
    public GeoPoint startPoint;
    public GeoPoint endPoint;
    public long timestamp;
    public int turnType;
    public int speed;
    public int heading;
    public int remainDistance;
    public int laneIndex;
    public int segmentIndex;
    public String roadName;
}
