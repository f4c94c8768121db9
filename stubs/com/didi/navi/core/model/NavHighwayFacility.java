// Stand-in for the navigation/map engine type NavHighwayFacility (used only as a type by the adapters).
package com.didi.navi.core.model;

public class NavHighwayFacility {
}
