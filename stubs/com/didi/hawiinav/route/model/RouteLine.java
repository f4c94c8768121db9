// Stand-in for the Hawaii engine's route line: its points and delay limits.
package com.didi.hawiinav.route.model;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteLine {
    public List<LatLng> points = new ArrayList<>();
    public int maxDelaySeconds;
    public int maxDelayMinutes;
    public int trafficDelay;
}
