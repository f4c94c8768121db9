// Stand-in for the DiDi common map's POI of the base map (com.didi.common.map.poi.MapPoi): the type the POI controller names.
package com.didi.common.map.poi;

public class MapPoi {
}
