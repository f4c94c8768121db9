/*
 * A route point holding a label, name, code, an optional location and the inherited index, with
 * copying, a radius check and equality. Both copy paths build a new LatLng rather than sharing the
 * source's location object.
 */
package com.didi.hawiinav.route.model;

import com.didi.map.outer.model.LatLng;

/**
 * Route point base class
 */
public class RoutePoint extends com.didi.hawiinav.base.BaseGeoItem {
    public static final int TYPE_DEFAULT = 0;
    public String label = "";
    public String name = "";
    public String code = "";
    public LatLng location;

    public RoutePoint() {
    }

    /**
     * Copies the index as well as the other fields; p must not be null.
     */
    public RoutePoint(RoutePoint p) {
        this.label = p.label;
        this.name = p.name;
        this.code = p.code;
        if (p.location != null)
            this.location = new LatLng(p.location);
        this.index = p.index;
    }

    public boolean isWithinDistance(RoutePoint point, int meters) {
        // Returns false when either location is missing, so a point without a location is never
        // counted as near.
        if (this.location != null && point.location != null) {
            return com.didi.map.common.utils.GeoDistanceUtils.distanceBetween(this.location, point.location) <= meters;
        } else {
            return false;
        }
    }

    public RoutePoint copy() {
        // Unlike the copy constructor, this does not carry over the index, which keeps its
        // default.
        RoutePoint p = new RoutePoint();
        p.label = this.label;
        p.name = this.name;
        p.code = this.code;
        if (this.location != null)
            p.location = new LatLng(this.location);
        return p;
    }

    @Override
    public boolean equals(Object obj) {
        // Label and index are ignored, so two points that differ only in those compare equal.
        if (obj instanceof RoutePoint) {
            RoutePoint p = (RoutePoint) obj;
            if (!com.didi.hawaii.utils.ObjectUtil.isEqual(p.name, this.name)) {
                return false;
            }
            if (!com.didi.hawaii.utils.ObjectUtil.isEqual(p.code, this.code)) {
                return false;
            }
            if (!com.didi.hawaii.utils.ObjectUtil.isEqual(p.location, this.location)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

}
