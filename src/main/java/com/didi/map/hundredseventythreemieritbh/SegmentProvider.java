package com.didi.map.hundredseventythreemieritbh;

import java.util.List;

public interface SegmentProvider {

    List<SegmentRange> loadSegments(String routeId);
}
