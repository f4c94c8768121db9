// Stand-in for the navigation/map engine type RouteModel (used only as a type by the adapters).
package com.didi.map.outer.model;

public class RouteModel {
}
