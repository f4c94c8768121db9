// Stand-in for the navigation/map engine type RouteProgressListener (used only as a type by the adapters).
package com.didi.map.route.listener;

public interface RouteProgressListener {
}
