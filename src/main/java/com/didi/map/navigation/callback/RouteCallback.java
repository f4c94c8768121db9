package com.didi.map.navigation.callback;

import com.didi.navi.outer.navigation.NaviRoute;

/**
 * 业务算路相应回调
 */
public interface RouteCallback {

    /**
     * 回算路结果
     * @param route 算路结果
     */
    void onResult(NaviRoute route);
}
