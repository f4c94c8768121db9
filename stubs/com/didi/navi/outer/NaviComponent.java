// Stand-in for the navigation/map engine type NaviComponent (used only as a type by the adapters).
package com.didi.navi.outer;

public interface NaviComponent {
}
