// Stand-in for the navigation/map engine type BaseGeoItem (used only as a type by the adapters).
package com.didi.hawiinav.base;

public class BaseGeoItem {
    public int index;
}
