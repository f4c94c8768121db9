/*
 * One route stretch: start and end indexes, point count and endpoint coordinates.
 */
package com.didi.map.navigation;

import com.didi.map.outer.model.LatLng;

public class SegmentRange {

    public int startIndex;
    public int endIndex;
    public int pointCount;

    public LatLng startPoint;
    public LatLng endPoint;
}
