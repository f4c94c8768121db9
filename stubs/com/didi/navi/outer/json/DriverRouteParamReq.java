// Stand-in for the navigation/map engine type DriverRouteParamReq (used only as a type by the adapters).
package com.didi.navi.outer.json;

public class DriverRouteParamReq {
    public static class RouteParam {
    }
}
