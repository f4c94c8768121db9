package com.didi.sdk.map.common.base.model;

/**
 * 定位点
 */
public class LocationPoint {
    public double latitude;
    public double longitude;
    public double altitude;
}
