// Stand-in for the navigation/map engine type JsonRouteResult (used only as a type by the adapters).
package com.didi.navi.outer.json;

public class JsonRouteResult {
}
