/*
 * Contract for a route-planning service. planRoute takes options, a start point, waypoints and a
 * RouteQuery, and returns a JSON result. getResult, cancel and close cover the outcome and the
 * lifecycle.
 */
package com.didi.map.navigation;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.JsonRouteResult;
import com.didi.navi.outer.navigation.RouteOptions;
import com.didi.navi.outer.navigation.RoutePlanResult;

import java.util.List;

public interface RoutePlanner {

    JsonRouteResult planRoute(
            RouteOptions options,
            LatLng start,
            List<LatLng> waypoints,
            RouteQuery query);

    RoutePlanResult getResult();

    void cancel();

    void close();
}
