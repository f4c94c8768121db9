/*
 * Declares the contract for a route navigation session: route lines set, updated, removed, indexed
 * and counted; the car engine and car state; listener and nav info wiring; location updates; pause
 * and reset; and per-route icon queries. onLocationUpdate takes the same location, type and
 * message triple as LocSourceImpl.onLocationChanged. setRouteHolder takes the RouteHolder type
 * that LocSourceImpl polls.
 */
package com.didi.hawiinav.navigation;

import com.didi.hawiinav.core.engine.EngineState;
import com.didi.hawiinav.core.engine.car.CarEngine;
import com.didi.hawiinav.core.engine.car.CarState;
import com.didi.hawiinav.route.model.RouteLine;
import com.didi.hawiinav.outer.listener.NavigationListener;
import com.didi.hawiinav.outer.navigation.NavInfo;
import com.didi.hawiinav.outer.navigation.NaviRoute;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;
import com.didi.navi.outer.navigation.NaviLocation;
import com.didi.navi.outer.navigation.RouteHolder;

import java.util.List;

public interface NavigationCallback {

    void clearState();

    RouteLine getRouteLine();

    /**
     * Maps a time value to an int index.
     */
    int getIndexAt(long time);

    void setMode(int mode);

    void setRange(int minZoom, int maxZoom);

    void setExtra(int type, Object extra);

    void setCar(CarEngine carEngine);

    void setCarState(CarState carState);

    void setRouteLine(RouteLine line);

    void setListener(NavigationListener listener);

    void setNavInfo(NavInfo navInfo);

    void onLocationUpdate(NaviLocation location, int type, String message);

    void setRouteHolder(RouteHolder routeHolder);

    void saveData(String key, byte[] data, long time);

    boolean checkRoute(RouteLine route, boolean flag, int type);

    boolean isRunning();

    void setSessionId(String sessionId);

    /**
     * Returns an engine state for the given time value.
     */
    EngineState getEngineState(long time);

    void removeRoute(RouteLine route);

    int indexOfRoute(RouteLine route);

    List<ReasonForUnreasonableRouteIconParam> getUnreasonableIcons(String routeId);

    void setPaused(boolean paused);

    void reset();

    int getRouteCount();

    void onRouteChanged();

    void updateRoute(RouteLine route);

    NaviRoute getNaviRoute();
}
