package com.didi.sdk.map.common.base.model;

import com.didi.common.map.model.LatLng;

/**
 * 请求用的坐标：经纬度和坐标系
 */
public class CoordinateParam {
    public final LatLng latLng;
    public final String coordinateType;

    public CoordinateParam(LatLng latLng, String coordinateType) {
        this.latLng = latLng;
        this.coordinateType = coordinateType;
    }
}
