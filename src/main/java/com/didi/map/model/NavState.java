/*
 * Mutable holder for one navigation snapshot: position, route progress, route identity and the
 * latest location fix, all as public fields that callers read and write directly. Indexes and
 * measures that can be unknown default to -1, the value of NONE, while coordinates and fix values
 * default to 0. copyFrom refills an existing instance from another, so one object can be reused
 * instead of reallocated. setPosition takes just the coordinates from a LatLng.
 */
package com.didi.map.model;

import com.didi.hawaii.utils.HWSystem;
import com.didi.map.outer.model.LatLng;

public class NavState {

    /**
     * NONE has the same value, -1, as the unset defaults of stepIndex, segmentIndex, lane and
     * level, so comparing one of them with NONE tells whether it was ever set.
     */
    public static final int NONE = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 2;

    public int stepIndex = -1;
    public double latitude = 0.0;
    public double longitude = 0.0;

    public double distance = 0.0;
    public double remainingDistance = 0.0;
    @Deprecated
    public double legacyDistance = 0.0;
    public double bearing = 0.0;
    public double heading = 0.0;

    public int routeType = 0;
    public String routeId = null;
    public String routeName = null;
    public String routeTag = null;

    public long timestamp = 0;
    /**
     * Stamped once when the object is built. copyFrom later replaces it with the source's start
     * time, so a refilled instance no longer carries its own creation time.
     */
    public long startTime = HWSystem.currentTime();

    public float progress = -1f;
    public float offset = -1f;
    public int segmentIndex = -1;
    public int flags = 0;
    public int lane = -1;
    public double minDistance = -1;
    public double totalTime = -1;
    public float maxSpeed = -1;
    public float minSpeed = -1;
    public int level = -1;

    // the location fix that LocSourceImpl hands on
    public float direction = 0f;
    public float accuracy = 0f;
    public float speed = 0f;
    public float rawSpeed = 0f;
    public long time = 0;
    public int satelliteCount = 0;
    public int coordinateType = 0;
    public long localTime = 0;
    public long elapsedRealtime = 0;
    public String buildingId = null;
    public int floor = 0;
    public int vdrConfidence = 0;
    public int sourceFlag = 0;
    public int providerType = 0;

    // Copies every field except legacyDistance and flags.
    public void copyFrom(NavState other) {
        // other must not be null, or this first read throws NullPointerException. Afterwards
        // routeName, routeId, routeTag and buildingId refer to the same String objects as the
        // source.
        this.stepIndex = other.stepIndex;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.distance = other.distance;
        this.remainingDistance = other.remainingDistance;
        this.bearing = other.bearing;
        this.routeType = other.routeType;
        this.routeName = other.routeName;
        this.routeId = other.routeId;
        this.routeTag = other.routeTag;
        this.heading = other.heading;
        this.timestamp = other.timestamp;
        this.segmentIndex = other.segmentIndex;
        this.offset = other.offset;
        this.progress = other.progress;
        this.lane = other.lane;
        this.startTime = other.startTime;
        this.minDistance = other.minDistance;
        this.totalTime = other.totalTime;
        this.maxSpeed = other.maxSpeed;
        this.minSpeed = other.minSpeed;
        this.level = other.level;
        this.direction = other.direction;
        this.accuracy = other.accuracy;
        this.speed = other.speed;
        this.rawSpeed = other.rawSpeed;
        this.time = other.time;
        this.satelliteCount = other.satelliteCount;
        this.coordinateType = other.coordinateType;
        this.localTime = other.localTime;
        this.elapsedRealtime = other.elapsedRealtime;
        this.buildingId = other.buildingId;
        this.floor = other.floor;
        this.vdrConfidence = other.vdrConfidence;
        this.sourceFlag = other.sourceFlag;
        this.providerType = other.providerType;
    }

    /**
     * Changes only latitude and longitude and leaves every other field as it was; point must not
     * be null.
     */
    public void setPosition(LatLng point) {
        this.latitude = point.latitude;
        this.longitude = point.longitude;
    }
}
