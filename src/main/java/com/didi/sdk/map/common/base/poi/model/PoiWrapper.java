package com.didi.sdk.map.common.base.poi.model;

import com.sdk.poibase.model.RpcPoi;

/**
 * 地图上展示的POI
 */
public class PoiWrapper {
    private final RpcPoi poi;

    public PoiWrapper(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }
}
