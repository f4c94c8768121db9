package com.didi.hawiinav.hundredseventythreewckuwvx;

import com.didi.hawiinav.core.engine.car.CarEngine;
import com.didi.hawiinav.core.hundredseventythreemieritbh.LocSource;

public interface RouteProvider {
    boolean isEnabled();
    LocSource getLocSource();
    CarEngine getEngine();
}
