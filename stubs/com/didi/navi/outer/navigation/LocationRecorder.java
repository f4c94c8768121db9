// Stand-in for the navigation engine's location recorder: keeps the recorded fixes in memory.
package com.didi.navi.outer.navigation;

import java.util.ArrayList;
import java.util.List;

public class LocationRecorder {
    private static final List<NaviLocation> records = new ArrayList<>();

    public static synchronized void record(NaviLocation location) { records.add(location); }

    public static synchronized List<NaviLocation> getRecords() { return new ArrayList<>(records); }
}
