// Stand-in for the navigation/map engine type RouteSectionWithName (used only as a type by the adapters).
package com.didi.map.base;

public class RouteSectionWithName {
}
