// Stand-in for the navigation/map engine type NaviPoi (used only as a type by the adapters).
package com.didi.hawiinav.v2.request.params;

public class NaviPoi {
}
