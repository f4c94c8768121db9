package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.List;

public class RpcPoiBaseInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String poi_id;
    public String displayname;
    public String address;
    public String addressAll;
    public double lat;
    public double lng;
    public int city_id;
    public String city_name;
    public String srctag;
    public String coordinate_type;
    public String searchId;
    public int walkDistance;
    public int walkTime;
    public String confirmPopReason;
    public int confirmPop;
    public int textType;
    public int countDownTime;
    public List<PoiTag> poi_tag;

    public static class PoiTag implements Serializable {
        private static final long serialVersionUID = 1L;
        public String name;
    }

    @Override
    public String toString() {
        return "RpcPoiBaseInfo{poi_id='" + poi_id + "', displayname='" + displayname + "', lat=" + lat + ", lng=" + lng + '}';
    }
}
