/*
 * Holds fifteen public float fields and five int constants, with no methods, so callers must check
 * any values they set.
 */
package com.didi.safety.onesdk.detection;

public class DetectionThresholds {

    /**
     * Any field left unset reads as 0.0f.
     */
    public float threshold1;
    public float threshold2;
    public float threshold3;
    public float threshold4;
    public float threshold5;
    public float threshold6;
    public float threshold7;
    public float threshold8;
    public float threshold9;
    public float threshold10;
    public float threshold11;
    public float threshold12;
    public float threshold13;
    public float threshold14;
    public float threshold15;

    /**
     * These constants run from 0 to 4 in order. Each is a static final compile-time constant, so
     * its value is copied into the code that uses it.
     */
    public final static int stateIdle = 0;

    public final static int stateReady = 1;

    public final static int stateActive = 2;

    public final static int stateStopped = 3;

    public final static int stateDone = 4;
}
