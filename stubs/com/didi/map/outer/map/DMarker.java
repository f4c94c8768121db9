// Stand-in for the DiDi map engine's marker type.
package com.didi.map.outer.map;

public interface DMarker {
    String getId();
}
