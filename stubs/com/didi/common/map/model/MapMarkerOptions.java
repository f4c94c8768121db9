// Stand-in for the DiDi common map's marker options for map POIs (com.didi.common.map.model.MapMarkerOptions): the type the POI controller names.
package com.didi.common.map.model;

public class MapMarkerOptions {
}
