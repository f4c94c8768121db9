/*
 * Receives engine events and a notice when a route line is ready.
 */
package com.didi.hawiinav.navigation;

import com.didi.hawiinav.core.engine.car.event.EngineEvent;
import com.didi.hawiinav.route.model.RouteLine;

public interface RouteCallback {

    void onEngineEvent(EngineEvent event);

    void onRouteReady(RouteLine line);
}
