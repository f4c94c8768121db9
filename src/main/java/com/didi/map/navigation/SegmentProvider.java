/*
 * Supplies the SegmentRange list for a route identified by its string id.
 */
package com.didi.map.navigation;

import java.util.List;

public interface SegmentProvider {

    List<SegmentRange> loadSegments(String routeId);
}
