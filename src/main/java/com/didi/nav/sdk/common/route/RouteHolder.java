package com.didi.nav.sdk.common.route;

public class RouteHolder {
    public static class Route {
    }
}
