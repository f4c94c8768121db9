package com.sdk.poibase;

/**
 * 地址页参数（通勤设置等页面经 "ExtraAddressParam" 传入）
 */
public class AddressParam<A, C> extends PoiSelectParam<A, C> {
    private static final long serialVersionUID = 1L;
}
