package com.didi.hawiinav.core.hundredseventythreemieritbh;

import com.didi.map.hundredseventythreeinrchq.NavState;

/**
 * 位置观察者.
 */
public interface LocObserver {

    void onLocationChanged(NavState navState);

}
