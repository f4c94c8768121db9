// Stand-in for the navigation/map engine type TrafficEventRoutePoint (used only as a type by the adapters).
package com.didi.map.base;

public class TrafficEventRoutePoint {
}
