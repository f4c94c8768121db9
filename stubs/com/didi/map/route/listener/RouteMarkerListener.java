// Stand-in for the navigation/map engine type RouteMarkerListener (used only as a type by the adapters).
package com.didi.map.route.listener;

public interface RouteMarkerListener {
}
