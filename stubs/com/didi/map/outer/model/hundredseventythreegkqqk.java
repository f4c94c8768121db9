// Stand-in for the DiDi map engine's Marker (renamed names as its callers spell them): its options, info window state and click listener, kept in memory.
package com.didi.map.outer.model;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;

public class hundredseventythreegkqqk implements DMarker {

    private static int nextId;

    private final String id;
    public final hundredseventythreejwncwc options;
    public boolean infoWindowShown;
    public DidiMap.hundredseventythreewlwozcw clickListener;

    public hundredseventythreegkqqk(hundredseventythreejwncwc options) {
        synchronized (hundredseventythreegkqqk.class) {
            this.id = "marker" + (nextId++);
        }
        this.options = options;
    }

    @Override
    public String getId() {
        return id;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    /** setOnMarkerClickListener */
    public void hundredseventythreegnlprck(DidiMap.hundredseventythreewlwozcw listener) {
        clickListener = listener;
    }
}
