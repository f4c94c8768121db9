package com.didi.sdk.map.mappoiselect;

/**
 * 选点页的运行环境：业务线和本次地图被拖动的次数
 */
public class MapEnvironment {
    private static final MapEnvironment INSTANCE = new MapEnvironment();

    private volatile String businessType = "";
    private volatile int dragTimes;

    public static MapEnvironment get() {
        return INSTANCE;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public int getDragTimes() {
        return dragTimes;
    }

    public void setDragTimes(int dragTimes) {
        this.dragTimes = dragTimes;
    }
}
