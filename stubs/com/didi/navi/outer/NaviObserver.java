// Stand-in for the navigation/map engine type NaviObserver (used only as a type by the adapters).
package com.didi.navi.outer;

public interface NaviObserver {
}
