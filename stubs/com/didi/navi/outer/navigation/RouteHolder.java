// Stand-in for the navigation engine's route holder: hands out the engine's latest fix.
package com.didi.navi.outer.navigation;

public interface RouteHolder {
    NaviLocation getLocation();
}
