package com.sdk.poibase.model.common;

import java.io.Serializable;

/**
 * 常用地址（家、公司）
 */
public class RpcCommonPoi implements Serializable {
    private static final long serialVersionUID = 1L;

    public String poi_id;
    public String address;
    public double latitude;
    public double longitude;
}
