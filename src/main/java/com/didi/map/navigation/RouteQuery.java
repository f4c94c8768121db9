/*
 * Public-field request details for RoutePlanner.planRoute: name, code, timeout and description.
 */
package com.didi.map.navigation;

public class RouteQuery {
    public String name;
    public String code;
    public long timeout;
    public String description;
}
