// Stand-in for the navigation/map engine type RouteLineStyle (used only as a type by the adapters).
package com.didi.navi.outer.navigation;

public class RouteLineStyle {
}
