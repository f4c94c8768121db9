// Stand-in for the navigation/map engine type RouteSegment (used only as a type by the adapters).
package com.didi.hawiinav.route.model;

public class RouteSegment {
    public int segmentType;
    public String segmentId;

    public void writeToStream(java.io.DataOutputStream out) throws Exception {
    }

    public void readFromStream(java.io.DataInputStream in) throws Exception {
    }
}
