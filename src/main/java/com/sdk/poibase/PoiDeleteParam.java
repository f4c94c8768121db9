/*
 * Parameters for deleting a saved place. buildParamMap adds the place's passenger id, display
 * name, address, coordinates, POI id, place type and source tag on top of the common map.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {
    public String passengerId;
    public int cityId;
    public String displayName;
    public String address;
    public double lat;
    public double lng;
    public int placeType;//地址类型
    public String srcTag;
    public String poiId;


    public Map<String, Object> buildParamMap(Context context) {
        Map<String, Object> commonParams = super.buildCommonParams(context);
        commonParams.put("api_version", "1.0.1");
        commonParams.put("passenger_id", this.passengerId);
        // The user_id from the base is kept when userId is set; otherwise passengerId is used. So
        // with userId empty and passengerId p1, user_id becomes p1, and with both empty the key is
        // absent.
        if (!TextUtils.isEmpty(userId)) {
            commonParams.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            commonParams.put("user_id", passengerId);
        }
        commonParams.put("displayname", this.displayName);
        commonParams.put("address", this.address);
        commonParams.put("lat", this.lat);
        commonParams.put("lng", this.lng);
        // The id goes under poiid, with no underscore, unlike the poi_id key built in the pickup
        // JSON.
        commonParams.put("poiid", this.poiId);
        commonParams.put("place_type", this.placeType);
        commonParams.put("srctag", this.srcTag);
        return commonParams;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
