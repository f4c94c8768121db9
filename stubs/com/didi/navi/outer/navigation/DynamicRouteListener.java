// Stand-in for the navigation/map engine type DynamicRouteListener (used only as a type by the adapters).
package com.didi.navi.outer.navigation;

public interface DynamicRouteListener {
    class TextParam {
    }
}
