/*
 * Request parameters for choosing a pickup point. buildParamMap adds the device location fields
 * and req_type to the common map. buildPickupParams builds a separate map that holds the chosen
 * POI as a JSON string, plus the user location session list when that is enabled. toPoiJson
 * flattens the POI base info, and its optional start bubble, into that JSON. The two maps are
 * independent, so a caller that needs both must call both methods.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;
import com.sdk.poibase.session.UserLocSessionHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupAdditionParam extends CommonParam {
    public static final String bubblePickupTextTag = "bubble_pickup_text";

    /**
     * 定位信息
     */
    public float userLocLat;
    public float userLocLng;
    public float locAccuracy;
    public String locProvider;
    public double userLocTimestamp;

    public String reqType;
    public RpcPoi poiInfo;

    public Map<String, Object> buildParamMap(Context context) {
        Map<String, Object> commonParams = super.buildCommonParams(context);
        commonParams.put("api_version", "1.0.1");
        // These float fields replace the user_loc_lat and user_loc_lng that the base took from
        // currentAddress, so they win even when left at 0.
        commonParams.put("user_loc_lat", this.userLocLat);
        commonParams.put("user_loc_lng", this.userLocLng);
        commonParams.put("loc_accuracy", this.locAccuracy);
        commonParams.put("loc_provider", this.locProvider);
        commonParams.put("user_loc_timestamp", this.userLocTimestamp);
        commonParams.put("req_type", this.reqType);
        return commonParams;
    }

    /**
     * 构建上车点特有的信息
     *
     * @return 构建上车点特有的信息map
     */
    public HashMap<String, Object> buildPickupParams() {

        HashMap<String, Object> pickupParam = new HashMap<String, Object>();
        // poi_info is always set. It holds the POI JSON, or the text NULL when poiInfo is missing
        // or invalid, or an empty string if building the JSON fails.
        pickupParam.put("poi_info", this.toPoiJson(this.poiInfo));
        String sessionList = UserLocSessionHolder.getSessionList();
        // The session list is read before the toggle is checked, and it is added only when the
        // toggle is on and the list is non-empty.
        if (PoiBaseToggles.isUserLocSessionEnabled() && !TextUtils.isEmpty(sessionList)) {
            pickupParam.put("user_loc_session_list", sessionList);
        }
        return pickupParam;
    }

    private String toPoiJson(RpcPoi rpcPoi) {
        JSONObject param = new JSONObject();
        try {
            // A null POI, or one whose isBaseInfoValid returns false, yields the literal string
            // NULL instead of JSON.
            if (null == rpcPoi || !rpcPoi.isBaseInfoValid()) {
                return "NULL";
            }
            RpcPoiBaseInfo rpcPoiBaseInfo = rpcPoi.base_info;
            param.put("poi_id", rpcPoiBaseInfo.poi_id);
            param.put("displayname", rpcPoiBaseInfo.displayname);
            param.put("address", rpcPoiBaseInfo.address);
            param.put("addressAll", rpcPoiBaseInfo.addressAll);
            param.put("lat", rpcPoiBaseInfo.lat);
            param.put("lng", rpcPoiBaseInfo.lng);
            param.put("city_id", rpcPoiBaseInfo.city_id);
            param.put("city_name", rpcPoiBaseInfo.city_name);
            param.put("srctag", rpcPoiBaseInfo.srctag);
            param.put("coordinate_type", rpcPoiBaseInfo.coordinate_type);
            param.put("req_search_id", rpcPoiBaseInfo.searchId);
            param.put("walk_distance", rpcPoiBaseInfo.walkDistance);
            param.put("walk_time", rpcPoiBaseInfo.walkTime);
            param.put("confirm_pop_reason", rpcPoiBaseInfo.confirmPopReason);
            param.put("confirm_pop", rpcPoiBaseInfo.confirmPop);
            param.put("text_type", rpcPoiBaseInfo.textType);
            param.put("count_down_time", rpcPoiBaseInfo.countDownTime);

            // The bubble object is written only when extend_info and its startBubbleInfo both
            // exist. bubble_top and bubble_bottom are each optional inside it, so a bubble with
            // neither holds only bubble_icon.
            if (rpcPoi.extend_info != null && rpcPoi.extend_info.startBubbleInfo != null) {
                JSONObject json = new JSONObject();
                StartBubbleInfo bubbleInfo = rpcPoi.extend_info.startBubbleInfo;
                json.put("bubble_icon", bubbleInfo.bubbleIcon);

                if (bubbleInfo.bubbleTop != null) {
                    JSONObject itemTop = new JSONObject();
                    itemTop.put("content", bubbleInfo.bubbleTop.content);
                    itemTop.put("content_color", bubbleInfo.bubbleTop.contentColor);
                    itemTop.put("background_color", bubbleInfo.bubbleTop.backgroundColor);
                    json.put("bubble_top", itemTop);
                }

                if (bubbleInfo.bubbleBottom != null) {
                    JSONObject itemBottom = new JSONObject();
                    itemBottom.put("content", bubbleInfo.bubbleBottom.content);
                    itemBottom.put("content_color", bubbleInfo.bubbleBottom.contentColor);
                    itemBottom.put("background_color", bubbleInfo.bubbleBottom.backgroundColor);
                    json.put("bubble_bottom", itemBottom);
                }

                param.put("start_bubble_info", json);
            }
        } catch (JSONException e) {
            // Any JSONException drops the partly built object and returns an empty string, which
            // callers can tell apart from the NULL case.
            return "";
        }
        return param.toString();
    }

    @Override
    public String toString() {
        // Shows only the location fields, poiInfo and reqType; inherited CommonParam fields are
        // not printed.
        return "PickupAdditionParam{" +
                "userLocLat=" + userLocLat +
                ", userLocLng=" + userLocLng +
                ", locAccuracy=" + locAccuracy +
                ", locProvider='" + locProvider + '\'' +
                ", userLocTimestamp=" + userLocTimestamp +
                ", poiInfo='" + poiInfo + '\'' +
                ", reqType='" + reqType + '\'' +
                '}';
    }
}
