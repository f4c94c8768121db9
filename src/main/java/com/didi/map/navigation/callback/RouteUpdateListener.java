/*
 * Tells the business side when navigation routes change. It passes no data, a selected index, or
 * the routes with an id and a voice-notice flag, and it also reports when routes are cleared or
 * routing fails.
 */
package com.didi.map.navigation.callback;

import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;

/**
 * 业务侧，导航算路信息改变回调
 */
public interface RouteUpdateListener {

    void onRoutesUpdated();

    /**
     * 路线更新时调用, 提供路线给业务侧使用
     * @param selectedIndex
     */
    void onRoutesUpdated(int selectedIndex);

    void onRoutesUpdated(ArrayList<NaviRoute> routes, String uuid);

    void onRoutesUpdated(ArrayList<NaviRoute> routes,
                         String uuid, boolean supportVoiceNotice);

    void onRouteCleared();


    void onRouteFailed();
}
