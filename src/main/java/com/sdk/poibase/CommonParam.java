/*
 * Serializable holder of request parameters that turns its public fields into the key/value map
 * sent with each POI request. Callers fill the fields and then call buildCommonParams, and
 * subclasses add their own keys to the map it returns. Optional string fields are added only when
 * they are non-empty. Fixed keys such as api_version, platform, caller_id and sub_app_version are
 * always present. The app version is read once and kept in a static field that every instance
 * shares.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.locale.MapLocaleProvider;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CommonParam implements Serializable {
    public String accKey;
    public int accessKeyId;
    /**
     * 坐标系类型
     */
    public String coordinateType;
    public String mapType;
    public String phoneNum;
    /**
     *调用方渠道号
     */
    public String callerId;

    public String passengerType;
    /**
     * 产品线
     */
    public int productid;
    public String lang;
    /**
     * 登录用户的token
     */
    public String token;
    /**
     * 登录用户的id
     */
    public String userId;
    /**
     * 扩展信息
     */
    public String extendParam;


    public RpcPoiBaseInfo currentAddress;

    public RpcPoiBaseInfo searchTargetAddress;
    public String requesterType;
    /**
     * app版本号，静态缓存
     */
    private static String appVersion;

    /**
     * global的请求会使用WGS84坐标系
     */
    public boolean isGlobalRequest = false;

    public Map<String, Object> buildCommonParams(Context context) {
        Map<String, Object> commonParam = new HashMap<String, Object>();
        if (TextUtils.isEmpty(appVersion) && null != context) {
            appVersion = AppInfoCollector.getAppVersion(context.getApplicationContext());
        }
        // context有可能为空
        if (context != null) {
            commonParam.put("app_id", AppInfoCollector.getAppId(context.getApplicationContext()));
        }
        if (this.accessKeyId > 0) {
            commonParam.put("access_key_id", this.accessKeyId);
        }
        commonParam.put("api_version", "1.0.1");
        commonParam.put("product_id", this.productid);
        commonParam.put("acc_key", this.accKey);
        commonParam.put("app_version", appVersion);
        commonParam.put("platform", "2");
        commonParam.put("map_type", this.mapType);
        // A global request forces wgs84 whatever coordinateType holds; otherwise coordinateType is
        // sent as it is, even when null.
        commonParam.put("coordinate_type", this.isGlobalRequest ? "wgs84" : this.coordinateType);
        commonParam.put("requester_type", requesterType);

        /**
         * 添加language
         */
        String language = MapLocaleProvider.getInstance().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            commonParam.put("lang", language);
        }
        if (!TextUtils.isEmpty(this.callerId)) {
            commonParam.put("caller_id", this.callerId);
        } else {
            // A null or empty callerId falls back to map_default, so caller_id is never missing.
            commonParam.put("caller_id", "map_default");
        }
        if (!TextUtils.isEmpty(this.passengerType)) {
            commonParam.put("passenger_type", this.passengerType);
        }
        if (!TextUtils.isEmpty(this.token)) {
            commonParam.put("token", this.token);
        }
        if (!TextUtils.isEmpty(this.userId)) {
            commonParam.put("user_id", this.userId);
        }
        if (!TextUtils.isEmpty(this.extendParam)) {
            // The same value is sent under both the singular and the plural key.
            commonParam.put("extend_param", this.extendParam);
            commonParam.put("extend_params", this.extendParam);
        }
        if (this.currentAddress != null) {
            commonParam.put("user_loc_lat", this.currentAddress.lat);
            commonParam.put("user_loc_lng", this.currentAddress.lng);
        }
        // 选中点：优先搜索目标地址，其次当前地址，都没有时传0
        if (this.searchTargetAddress != null) {
            commonParam.put("select_lat", this.searchTargetAddress.lat);
            commonParam.put("select_lng", this.searchTargetAddress.lng);
        } else if (this.currentAddress != null) {
            commonParam.put("select_lat", this.currentAddress.lat);
            commonParam.put("select_lng", this.currentAddress.lng);
        } else {
            // With neither address set, both keys are 0.0; with only currentAddress at lat 30.5,
            // select_lat is 30.5, the same as user_loc_lat.
            commonParam.put("select_lat", 0.0);
            commonParam.put("select_lng", 0.0);
        }
        // Only productid 666 gets the extra sub_app_version_60 flag, while sub_app_version is
        // added for every product.
        if (this.productid == 666) {
            commonParam.put("sub_app_version_60", "v1");
        }
        commonParam.put("sub_app_version", "app_version_6_0");
        return commonParam;
    }
}
