package com.didi.sdk.map.mappoiselect.model;

/**
 * 选点坐标
 */
public class PoiLatLng {
    public double lat;
    public double lng;
    public double height;
}
