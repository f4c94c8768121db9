/*
 * Adapts a RouteRequester to the trip's RouteRequestCallback interface by forwarding each route
 * request to the wrapped requester without changing it.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.route.RouteRequester;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

public class DefaultRouteRequestCallback implements TripContract.RouteRequestCallback {

    private RouteRequester delegate;

    public DefaultRouteRequestCallback(RouteRequester delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRouteRequest(NaviPoi from, NaviPoi to, List<DriverRouteParamReq.RouteParam> routeReq, RouteRequester.Callback callback) {
        // Passes all four arguments straight through; since this returns nothing, the outcome
        // reaches the caller only through callback.
        delegate.requestRoute(from, to, routeReq, callback);
    }


}
