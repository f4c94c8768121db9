// Stand-in for the navigation/map engine type NavigationListener (used only as a type by the adapters).
package com.didi.hawiinav.outer.listener;

public interface NavigationListener {
}
