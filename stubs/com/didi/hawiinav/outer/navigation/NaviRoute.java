// Stand-in for the navigation/map engine type NaviRoute (used only as a type by the adapters).
package com.didi.hawiinav.outer.navigation;

public class NaviRoute {
}
