// Stand-in for the navigation/map engine type TrafficEvent (used only as a type by the adapters).
package com.didi.navi.outer.traffic;

public class TrafficEvent {
}
