package com.sdk.poibase;

import com.sdk.poibase.model.common.RpcCommonPoi;

import java.io.Serializable;

/**
 * 接入方提供的常用地址（addressType 3 家，4 公司）
 */
public interface CommonAddressCallback extends Serializable {
    RpcCommonPoi getCommonAddress(int addressType);

    void deleteCommonAddress(int addressType);
}
