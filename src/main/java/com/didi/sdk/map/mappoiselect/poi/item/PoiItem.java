package com.didi.sdk.map.mappoiselect.poi.item;

import com.sdk.poibase.model.RpcPoi;

/**
 * 推荐上车点列表中的一项
 */
public class PoiItem {
    private final RpcPoi poi;

    public PoiItem(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }
}
