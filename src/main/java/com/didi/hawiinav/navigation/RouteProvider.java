/*
 * Supplies NavCacheDir with an enabled flag, a location source and a car engine.
 */
package com.didi.hawiinav.navigation;

import com.didi.hawiinav.core.engine.car.CarEngine;
import com.didi.hawiinav.core.location.LocSource;

public interface RouteProvider {
    boolean isEnabled();
    LocSource getLocSource();
    CarEngine getEngine();
}
