package com.didi.hawiinav.core.hundredseventythreemieritbh;

import com.didi.hawiinav.location.LocationListener;
import com.didi.map.hundredseventythreeinrchq.NavState;

/**
 * 提供定位信息.
 */
public interface LocSource {

    void addListener(LocationListener listener);

    void removeListener(LocationListener listener);

    NavState getNavState();

    double getHeading();

}
