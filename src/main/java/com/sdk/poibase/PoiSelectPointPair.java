/*
 * Serializable, cloneable holder for one selected point: the POI, its address type, the source of
 * the POI and its city. hasRpcPoi decides whether the pair counts as holding a usable POI.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 封装一个地址点（RpcPoi）及其地址类型、来源和城市信息
 **/
public class PoiSelectPointPair implements Serializable, Cloneable {
    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType;
    public RpcPoi rpcPoi;
    //RpcPoi的来源
    public int sourceType;
    public RpcCity rpcCity;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copyPair();
    }

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public boolean hasRpcPoi() {
        // An empty pair reports false, and so does a pair whose POI fails isBaseInfoValid.
        return null != rpcPoi && rpcPoi.isBaseInfoValid();
    }

    public PoiSelectPointPair copyPair() {
        PoiSelectPointPair param = null;
        try {
            // Object.clone copies fields one level deep, so the copy shares rpcPoi and rpcCity
            // with the original. If the clone throws, the stack trace is printed and null is
            // returned.
            param = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return param;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
