/*
 * Callback interface that receives each navigation state a LocProducer forwards to it.
 */
package com.didi.hawiinav.core.location;

import com.didi.map.model.NavState;

/**
 * 位置观察者.
 */
public interface LocObserver {

    void onLocationChanged(NavState navState);

}
