// Stand-in for the navigation/map engine type RouteEventListener (used only as a type by the adapters).
package com.didi.navi.outer.navigation.callback;

public interface RouteEventListener {
}
