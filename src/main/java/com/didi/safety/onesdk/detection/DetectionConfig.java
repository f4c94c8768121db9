/*
 * Plain mutable data holder with only public fields and no behavior; callers read and write them
 * directly.
 */
package com.didi.safety.onesdk.detection;

import java.util.List;

public class DetectionConfig {

    public List<Float> values;
    public List<Float> scores;
    public int count;
    public int state;
    public int index;
    public String label;
    public String message;
    public boolean enabled;
    public int code;
}
