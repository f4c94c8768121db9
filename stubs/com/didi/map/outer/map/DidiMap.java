// Stand-in for the DiDi map engine's map: only the nested types the adapters name.
package com.didi.map.outer.map;

import com.didi.map.outer.model.CollisionMarker;
import com.didi.map.outer.model.hundredseventythreegkqqk;
import com.didi.map.outer.model.hundredseventythreejwncwc;

public interface DidiMap {

    interface MapCallback {
        void onMapReady(DidiMap map);
    }

    class ViewBounds {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    interface OnCollisionMarkerClickListener {
        boolean onMarkerClick(DMarker marker);

        boolean onCollisionMarkerClick(CollisionMarker marker);

        boolean onCollisionMarkerClickAt(CollisionMarker marker, float x, float y);
    }

    /** addMarker */
    hundredseventythreegkqqk hundredseventythreegnlprck(hundredseventythreejwncwc options);

    /** OnMarkerClickListener (renamed name as its callers spell it) */
    interface hundredseventythreewlwozcw {
        boolean onMarkerClick(DMarker marker);

        /** onMarkerClick(Marker) */
        boolean hundredseventythreegnlprck(hundredseventythreegkqqk marker);
    }
}
