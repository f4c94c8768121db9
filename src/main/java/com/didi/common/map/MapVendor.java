package com.didi.common.map;

public enum MapVendor {
    GOOGLE,
    DMAP_ONLY,
    DIDI,
    TENCENT,
    AMAP
}
