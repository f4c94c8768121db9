package com.didi.sdk.map.common.base.poi.select;

import com.sdk.poibase.model.RpcPoi;

/**
 * 选点状态：当前选中的POI，地图停到该POI时收到通知
 */
public interface PoiHolder {
    RpcPoi getSelectedPoi();

    boolean isEnabled();

    void onPoiReached();
}
