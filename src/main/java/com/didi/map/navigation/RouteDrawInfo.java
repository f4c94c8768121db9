/*
 * Public-field bundle describing how one route line is drawn: its path, optional raw data (null by
 * default), draw order, style, label, endpoints, width, alpha and mode.
 */
package com.didi.map.navigation;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.RouteLineStyle;

import java.util.List;

public class RouteDrawInfo {

    public List<LatLng> path;
    public byte[] data = null;
    public int order;

    public RouteLineStyle style;
    public String label;

    public LatLng origin;
    public LatLng destination;

    public float width;
    public float alpha;

    public int mode;
}
