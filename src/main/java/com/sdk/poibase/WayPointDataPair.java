/*
 * Serializable record of one waypoint: its POI and city, its address type, whether it has been
 * passed, whether it may be edited, and a source type string that starts empty.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    public static String recSourceTag = "rec";
    public static String sugSourceTag = "sug";

    private static final long serialVersionUID = 44383079964702234L;
    public boolean isHasPass = false;
    public RpcPoi rpcPoi;
    public int addressType;
    //true: enable false: disable
    public boolean isEnableEdit = true;

    public String sourceType = "";
    public RpcCity rpcCity;

    public WayPointDataPair() {

    }

    /**
     * isEnableEdit keeps its default of true, and sourceType stays empty until it is set.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;

    }

    @Override
    public String toString() {
        // Prints only addressType and the POI, and labels the POI as mRpcPoi.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + rpcPoi +
                '}';
    }
}
