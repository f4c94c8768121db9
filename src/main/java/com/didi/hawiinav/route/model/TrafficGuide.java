/*
 * Guidance data for one route segment: fixed instruction texts, road and exit names, toll details,
 * step lists, a duration and an attached car model. setTollMode keeps tollMode and its display
 * text tollText in step. equals decides that two guides match by comparing toll mode, duration,
 * segment type, names, segment id and the turn and entry step lists.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawiinav.core.model.car.TollRoad;
import com.didi.hawiinav.core.model.car.TollStation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

/**
 * Traffic guide info (road name, direction guide, toll info)
 */
public class TrafficGuide extends RouteSegment {
    /**
     * Fixed instruction texts, one per manoeuvre or route marker as the constant names it; the
     * TOLL_ int codes mixed among them are the modes setTollMode reads.
     */
    public static final String ENTER_SIDE_ROAD = "进入辅路";
    public static final String GO_LEFT_BACK = "向左后方行驶";
    public static final String START_POINT = "起点";
    public static final String GO_RIGHT_BACK = "向右后方行驶";
    public static final String KEEP_LEFT = "靠左";
    public static final String TURN_LEFT_BACK = "左后转";
    public static final String EXIT_MAIN_ROAD = "出主路";
    public static final String GO_LEFT_FRONT = "向左前方行驶";
    public static final String ENTER_LEFT_FORK = "进入左岔路";

    public static final int TOLL_NONE = 0;
    public static final String U_TURN_LEFT = "左转调头";
    public static final String WAY_POINT = "途经点";
    public static final int TOLL_FULL = 1;
    public static final String GO_STRAIGHT = "直行";
    public static final String BEAR_RIGHT = "偏右转";
    public static final String GO_RIGHT_FRONT = "向右前方行驶";
    public static final int TOLL_PARTIAL = 2;
    public static final String TURN_LEFT = "左转";
    public static final String BEAR_LEFT = "偏左转";
    public static final String END_POINT = "终点";

    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String ENTER_MAIN_ROAD = "进入主路";
    public static final String TURN_RIGHT_BACK = "右后转";
    public static final String ENTER_ROUNDABOUT = "进入环岛";
    public static final String ENTER_RIGHT_FORK = "进入右岔路";
    public static final String EXIT_ROUNDABOUT = "出环岛";
    public static final String TURN_RIGHT = "右转";
    public static final String KEEP_RIGHT = "靠右";

    /**
     * Set it through setTollMode so that tollText follows it; assigning the field directly leaves
     * tollText as it was.
     */
    public int tollMode = 0;
    public String tollText = "";
    public ArrayList<RouteEvent> entrySteps;
    public ArrayList<RouteEvent> turnSteps;
    public ArrayList<RouteEvent> exitSteps;
    public int durationSeconds;
    /**
     * These String fields start as "" because equals calls equals on exitDesc, roadName, roadSign
     * and exitName of the argument guide, so a null there throws NullPointerException.
     */
    public String exitDesc = "";
    public boolean hasToll = false;
    public String guideText;
    public String tipText;
    public int startIndex;
    public int endIndex;
    public String roadName = "";
    public String roadSign = "";
    public String exitName = "";
    public ArrayList<TollStation> tollStations;
    public ArrayList<TollRoad> tollRoads;
    public ArrayList<com.didi.hawiinav.core.model.car.TollPoint> tollGates;
    public ArrayList<com.didi.hawiinav.core.model.car.TollPoint> tollPoints;

    private com.didi.hawiinav.core.model.car.CarModel carModel;

    /**
     * Any object that is not a TrafficGuide falls back to the RouteSegment equals. Within
     * TrafficGuide, exitSteps, the toll lists, tollText, hasToll, guideText, tipText, the indexes
     * and the car model never affect the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TrafficGuide) {
            TrafficGuide a = (TrafficGuide) obj;
            // Scalar and string fields are checked first, and each mismatch returns false at once.
            if (a.tollMode != this.tollMode) {
                return false;
            }
            if (a.durationSeconds != this.durationSeconds) {
                return false;
            }
            if (a.segmentType != this.segmentType) {
                return false;
            }
            if (!a.exitName.equals(this.exitName)) {
                return false;
            }
            if (!a.exitDesc.equals(this.exitDesc)) {
                return false;
            }
            if (!a.roadSign.equals(this.roadSign)) {
                return false;
            }
            if (!a.roadName.equals(this.roadName)) {
                return false;
            }
            if (!a.segmentId.equals(this.segmentId)) {
                return false;
            }
            // A step list is compared only when both guides have it; if either side is null, that
            // list is skipped and cannot cause a mismatch.
            if (a.turnSteps != null && this.turnSteps != null) { // compare turnSteps
                if (a.turnSteps.size() != this.turnSteps.size()) {
                    return false;
                }
                for (int i = 0; i < a.turnSteps.size(); i++) {
                    RouteEvent ra = a.turnSteps.get(i);
                    RouteEvent rb = this.turnSteps.get(i);
                    // Two elements match when both are null, or when both are present with equal
                    // names and RouteEvent.equals holds; a null against a present element fails.
                    // Example: [null, e] against [null, e] matches.
                    if ((ra != null || rb != null) && (ra == null || rb == null || !ra.name.equals(rb.name) || !ra.equals(rb))) {
                        return false;
                    }
                }
            }
            // Same rule as for turnSteps, applied index by index.
            if (a.entrySteps != null && this.entrySteps != null) { // compare entrySteps
                if (a.entrySteps.size() != this.entrySteps.size()) {
                    return false;
                }
                for (int i = 0; i < a.entrySteps.size(); i++) {
                    RouteEvent ra = a.entrySteps.get(i);
                    RouteEvent rb = this.entrySteps.get(i);
                    if ((ra != null || rb != null) && (ra == null || rb == null || !ra.name.equals(rb.name) || !ra.equals(rb))) {
                        return false;
                    }
                }
            }
            return true;
        }
        // The instanceof check also fails for null, so null reaches super.equals as well.
        return super.equals(obj);
    }

    /**
     * Example: setTollMode(TOLL_PARTIAL) stores 2 and sets tollText to the label for TOLL_PARTIAL;
     * setTollMode(5) stores 5 and clears tollText to "".
     */
    public void setTollMode(int mode) {
        this.tollMode = mode;
        if (tollMode == TOLL_FULL) {
            this.tollText = "全路段收费";
        } else if (tollMode == TOLL_PARTIAL) {
            this.tollText = "部分路段收费";
        } else {
            this.tollText = "";
        }
    }


    /**
     * Kept only for getCarModel; equals ignores it.
     */
    public void setCarModel(com.didi.hawiinav.core.model.car.CarModel carModel) {
        this.carModel = carModel;
    }

    public com.didi.hawiinav.core.model.car.CarModel getCarModel() {
        return carModel;
    }

    public void readExtra(DataInputStream stream) throws Exception {

    }

    @Override
    public void readFromStream(DataInputStream stream) throws Exception {
    }

    @Override
    public void writeToStream(DataOutputStream out) throws Exception {
    }

}
