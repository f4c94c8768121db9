/*
 * Route description held in public fields. points, routeName, type and segments start null, while
 * sections, trace, waypoints and times start as empty lists that callers can append to directly.
 */
package com.didi.map.navigation;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteData {
    public static final int INVALID = -1;

    public ArrayList<LatLng> points;
    public String routeName;
    public int type;
    public ArrayList<SegmentRange> segments;

    public ArrayList<RouteSectionWithName> sections = new ArrayList<>();

    public ArrayList<LatLng> trace = new ArrayList<>();
    public ArrayList<LatLng> waypoints = new ArrayList<>();
    public ArrayList<Long> times = new ArrayList<>();
    public boolean reversed = false;

    /**
     * Starts at INVALID, -1, rather than 0.
     */
    public int level = INVALID;
    public LatLng origin = null;
    public int colorIndex = 0;
    public int widthIndex = 0;
}
