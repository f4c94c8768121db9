// Stand-in for the navigation/map engine type NavigationController (used only as a type by the adapters).
package com.didi.navi.outer.navigation;

public interface NavigationController {
}
