// Stand-in for the navigation/map engine type RouteLine (used only as a type by the adapters).
package com.didi.map.outer.model;

public class RouteLine {
}
