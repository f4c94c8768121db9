/*
 * Supplies navigation states to registered listeners and on demand, plus a heading LocProducer
 * reads for fallback states.
 */
package com.didi.hawiinav.core.location;

import com.didi.hawiinav.location.LocationListener;
import com.didi.map.model.NavState;

/**
 * 提供定位信息.
 */
public interface LocSource {

    void addListener(LocationListener listener);

    void removeListener(LocationListener listener);

    NavState getNavState();

    double getHeading();

}
