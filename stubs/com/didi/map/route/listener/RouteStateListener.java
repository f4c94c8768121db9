// Stand-in for the navigation/map engine type RouteStateListener (used only as a type by the adapters).
package com.didi.map.route.listener;

public interface RouteStateListener {
}
