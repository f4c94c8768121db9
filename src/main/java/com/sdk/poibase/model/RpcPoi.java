package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * 地址点：基础信息 + 扩展信息
 */
public class RpcPoi implements Serializable {
    private static final long serialVersionUID = 1L;

    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;
    public String searchId;

    public boolean isBaseInfoValid() {
        return base_info != null && !(base_info.lat == 0 && base_info.lng == 0);
    }

    public boolean isValid() {
        return isBaseInfoValid();
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + ", searchId='" + searchId + "'}";
    }
}
