// Stand-in for the DiDi map engine's map delegate type.
package com.didi.map.outer.map;

public interface MapDelegate {
}
