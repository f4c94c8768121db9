// Stand-in for the navigation/map engine type NavArrivedEventBackInfo (used only as a type by the adapters).
package com.didi.navi.core.model;

public class NavArrivedEventBackInfo {
}
