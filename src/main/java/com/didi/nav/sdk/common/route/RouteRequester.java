package com.didi.nav.sdk.common.route;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

/** Asks for a route between two points. */
public interface RouteRequester {

    interface Callback {
    }

    void requestRoute(NaviPoi from, NaviPoi to, List<DriverRouteParamReq.RouteParam> params, Callback callback);
}
