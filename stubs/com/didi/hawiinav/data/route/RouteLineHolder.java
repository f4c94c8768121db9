// Stand-in for the navigation/map engine type RouteLineHolder (used only as a type by the adapters).
package com.didi.hawiinav.data.route;

public interface RouteLineHolder {
    com.didi.hawiinav.route.model.RouteLine getRouteLine();
}
