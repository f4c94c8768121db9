// Stand-in for the navigation/map engine type JsonRouteInfo (used only as a type by the adapters).
package com.didi.navi.outer.json;

public class JsonRouteInfo {
}
