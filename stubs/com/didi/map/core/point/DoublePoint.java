// Stand-in for the navigation/map engine type DoublePoint (used only as a type by the adapters).
package com.didi.map.core.point;

public class DoublePoint {
}
