// Stand-in for the navigation/map engine type NaviEventListener (used only as a type by the adapters).
package com.didi.navi.outer.navigation;

public interface NaviEventListener {
}
