/*
 * Holds an id plus remainEta and remainEda, with a copy constructor, a reset and a debug string.
 */
package com.didi.navi.outer.traffic;

public class RemainTrafficInfo {
    public long uniqueId;
    public int remainEta;
    public int remainEda;

    public RemainTrafficInfo() {
    }

    /**
     * A null source leaves every field at zero, like the no-argument constructor.
     */
    public RemainTrafficInfo(RemainTrafficInfo info) {
        if (info != null) {
            this.uniqueId = info.uniqueId;
            this.remainEda = info.remainEda;
            this.remainEta = info.remainEta;
        }
    }

    /**
     * Zeroes all three fields, matching a fresh instance.
     */
    public void reset() {
        this.uniqueId = 0;
        this.remainEta = 0;
        this.remainEda = 0;
    }

    @Override
    public String toString() {
        return "RemainTrafficInfo{" +
                "uniqueId=" + uniqueId +
                ", remainEta=" + remainEta +
                ", remainEda=" + remainEda +
                '}';
    }
}
