/*
 * Receives route planning results, either as a bare signal or with the routes and their request
 * id.
 */
package com.didi.map.navigation.callback;

import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;

public interface RouteRequestCallback {

    /**
     * 更新行程状态
     */
    void onRoutesReady();

    /**
     * 更新行程状态
     */
    void onRoutesReady(ArrayList<NaviRoute> naviRoutes, String requestId);
}
