/*
 * Builds analytics parameter maps for address selection interactions and sends each one as a named
 * event through OmegaSDK.trackEvent. Methods that take a PoiSelectParam return without reporting
 * when it is null, copy its entrance page and caller ids, and choose a pickup or destination event
 * from addressType 1 or 2, usually also setting page_id. Home and company clicks report for any
 * addressType, and cancel and back also handle 3 and 4. Cache, save-address and report-entrance
 * events take plain values instead. City search clicks also depend on the page code held by
 * PageCodes.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import com.didi.sdk.util.CollectionUtil.ListUtils;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.HashMap;
import java.util.Map;

public class PoiSelectTrack {
    private static final String trackTag = "PoiSelectorAddressTrack";

    /**
     * 切换城市点击埋点
     */
    public static void trackCityClick(PoiSelectParam paramInfo, RpcCity rpcCity) {
        // A null parameter sends no event at all.
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        // City id and name are added only for a non-null city; the event is still sent without
        // them.
        if (rpcCity != null) {
            params.put("city_id", rpcCity.cityId);
            params.put("city_name", rpcCity.name);
        }
        // Only addressType 1 (pickup) and 2 (destination) send an event; any other value builds
        // the map and discards it.
        if (paramInfo.addressType == 1) {
            params.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromswtcity_ck", params);
        } else if (paramInfo.addressType == 2) {
            params.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toswtcity_ck", params);
        }
    }

    /**
     * 城市列表中，城市列表item点击
     */
    public static void trackCityListClick(PoiSelectParam paramInfo, String cityName, String cityInput) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        params.put("display_name", cityName);
        // TextUtils.isEmpty treats null and "" alike, so the query key always holds a non-null
        // string.
        params.put("query", TextUtils.isEmpty(cityInput) ? "" : cityInput);
        if (paramInfo.addressType == 1) {
            params.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromlistcity_ck", params);
        } else if (paramInfo.addressType == 2) {
            params.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_tolistcity_ck", params);
        }
    }

    /**
     * 城市搜索点击埋点，仅在页面编码为 102 时上报
     */
    public static void trackCityQueryClick(PoiSelectParam paramInfo, String editText) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        params.put("query", TextUtils.isEmpty(editText) ? "" : editText);
        // Reports only while the static page code in PageCodes equals 102; with the initial -1, or
        // any other code set through setPageCode, nothing is sent.
        if (PageCodes.getPageCode() == PageCodes.stateCode102) {
            if (paramInfo.addressType == 1) {
                params.put("page_id", "indvpickup");
                OmegaSDK.trackEvent("didisix_indvpickup_fromqrycity_ck", params);
            } else if (paramInfo.addressType == 2) {
                params.put("page_id", "indvdestination");
                OmegaSDK.trackEvent("didisix_destconfirm_toqrycity_ck", params);
            }
        }
    }

    /**
     * 推荐列表项点击埋点
     */
    public static void trackRecommendClick(PoiSelectParam paramInfo, int poiPosition, long chooseTimeConsuming, RpcPoi rpcPoi) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        // POI fields are copied only when the POI is non-null and isValid() returns true;
        // otherwise the event carries only ids, rank and timing.
        if (null != rpcPoi && rpcPoi.isValid()) {
            params.put("display_name", rpcPoi.base_info.displayname);
            params.put("display_address", rpcPoi.base_info.address);
            params.put("poi_id", rpcPoi.base_info.poi_id);
            params.put("poi_lat", rpcPoi.base_info.lat);
            params.put("poi_lng", rpcPoi.base_info.lng);
            params.put("searchid", rpcPoi.searchId);
        }
        // rank and choose_time are sent even when no valid POI is given.
        params.put("rank", poiPosition);
        params.put("choose_time", chooseTimeConsuming);
        // The fixed srctag "ud_recent" separates recommendation clicks from suggestion clicks,
        // which send "autocomplete".
        params.put("srctag", "ud_recent");
        if (paramInfo.addressType == 1) {
            params.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromrecomlst_ck", params);
        } else if (paramInfo.addressType == 2) {
            // Only the destination event gets the first poi_tag name and the drop-off confirm
            // flag; the pickup event omits both. When ListUtils.isEmpty reports the tag list
            // empty, no tag_name is added.
            if (rpcPoi != null && rpcPoi.isValid()) {
                if (!ListUtils.isEmpty(rpcPoi.base_info.poi_tag)) {
                    params.put("tag_name", rpcPoi.base_info.poi_tag.get(0).name);
                }
                if (rpcPoi.extend_info != null) {
                    params.put("is_dropoff_confirm", rpcPoi.extend_info.enableEnterConfirmDropOffPage);
                }
            }
            params.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_torecomlst_ck", params);
        }
    }

    /**
     * 输入查询后的点击埋点
     */
    public static void trackQueryInputClick(PoiSelectParam paramInfo, String edittextinput, String text) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        // Unlike the list clicks, searchid comes from the caller's text argument, and the query is
        // sent as given, with no empty-value substitution.
        params.put("searchid", text);
        params.put("caller_id", paramInfo.callerId);
        params.put("query", edittextinput);
        if (paramInfo.addressType == 1) {
            params.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromqryinput_ck", params);
        } else if (paramInfo.addressType == 2) {
            params.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toqryinput_ck", params);
        }
    }

    /**
     * 联想列表项点击埋点
     */
    public static void trackSuggestClick(PoiSelectParam paramInfo, int rank, int subRank, long chooseTimeConsuming, String query, RpcPoi rpcPoi) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        if (null != rpcPoi && rpcPoi.isValid()) {
            params.put("display_name", rpcPoi.base_info.displayname);
            params.put("display_address", rpcPoi.base_info.address);
            params.put("poi_id", rpcPoi.base_info.poi_id);
            params.put("poi_lat", rpcPoi.base_info.lat);
            params.put("poi_lng", rpcPoi.base_info.lng);
            params.put("searchid", rpcPoi.searchId);
        }
        params.put("query", TextUtils.isEmpty(query) ? "" : query);
        params.put("rank", rank);
        params.put("rank_sub", subRank);
        params.put("srctag", "autocomplete");
        params.put("choose_time", chooseTimeConsuming);
        // Here the tag name and drop-off flag are added before the event is chosen, so both pickup
        // and destination suggestion events carry them when available.
        if (rpcPoi != null && rpcPoi.isValid()) {
            if (!ListUtils.isEmpty(rpcPoi.base_info.poi_tag)) {
                params.put("tag_name", rpcPoi.base_info.poi_tag.get(0).name);
            }
            if (rpcPoi.extend_info != null) {
                params.put("is_dropoff_confirm", rpcPoi.extend_info.enableEnterConfirmDropOffPage);
            }
        }
        if (paramInfo.addressType == 1) {
            params.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromsuglst_ck", params);
        } else if (paramInfo.addressType == 2) {
            params.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_tosuglst_ck", params);
        }
    }

    /**
     * 联想或其它搜索页点击home
     */
    public static void trackHomeAddressClick(PoiSelectParam paramInfo, RpcCommonPoi rpcPoi) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        params.put("display_name", "home");
        if (rpcPoi != null) {
            params.put("display_address", rpcPoi.address);
            params.put("poi_id", rpcPoi.poi_id);
            params.put("poi_lng", rpcPoi.longitude);
            params.put("poi_lat", rpcPoi.latitude);
        }
        // One event name is used for every addressType; page_id is "indvpickup" only for 1, and
        // any other value, e.g. 3, yields "indvdestination".
        params.put("page_id", paramInfo.addressType == 1 ? "indvpickup" : "indvdestination");
        OmegaSDK.trackEvent("didisix_destconfirm_tohmaddr_ck", params);
    }

    /**
     * 联想或其它搜索页点击work
     */
    public static void trackCompanyAddressClick(PoiSelectParam paramInfo, RpcCommonPoi rpcPoi) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        params.put("display_name", "company");
        if (rpcPoi != null) {
            params.put("display_address", rpcPoi.address);
            params.put("poi_id", rpcPoi.poi_id);
            params.put("poi_lng", rpcPoi.longitude);
            params.put("poi_lat", rpcPoi.latitude);
        }
        // Follows the same rule as the home click, with display_name fixed to "company" and its
        // own event name.
        params.put("page_id", paramInfo.addressType == 1 ? "indvpickup" : "indvdestination");
        OmegaSDK.trackEvent("didisix_destconfirm_towkaddr_ck", params);
    }

    /**
     * 清空按钮点击埋点
     */
    public static void trackClearClick(PoiSelectParam paramInfo, String gotClearInput) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        // Only the pickup event includes the cleared query; the destination event carries only the
        // ids and page_id.
        if (paramInfo.addressType == 1) {
            params.put("page_id", "indvpickup");
            params.put("query", TextUtils.isEmpty(gotClearInput) ? "" : gotClearInput);
            OmegaSDK.trackEvent("didisix_indvpickup_fromclear_ck", params);
        } else if (paramInfo.addressType == 2) {
            params.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toclear_ck", params);
        }
    }

    /**
     * 取消按钮点击埋点
     */
    public static void trackCancelClick(PoiSelectParam paramInfo) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        if (paramInfo.addressType == 1) {
            params.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromcancel_ck", params);
        } else if (paramInfo.addressType == 2) {
            params.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toback_ck", params);
        } else if (paramInfo.addressType == 3) {
            params.put("page_id", "home");
            OmegaSDK.trackEvent("map_homecompany_setting_cancel_ck", params);
        } else if (paramInfo.addressType == 4) {
            params.put("page_id", "company");
            OmegaSDK.trackEvent("map_homecompany_setting_cancel_ck", params);
        }
    }

    public static void trackSwitchClick(PoiSelectParam paramInfo) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        // No page_id is set here; the event name alone tells pickup from destination.
        if (paramInfo.addressType == 1) {
            OmegaSDK.trackEvent("didisix_indvpickup_sw", params);
        } else if (paramInfo.addressType == 2) {
            OmegaSDK.trackEvent("didisix_destconfirm_sw", params);
        }
    }

    /**
     * 退出地址选择页面埋点
     */
    public static void trackQuitClick(PoiSelectParam paramInfo, RpcPoi rpcPoiDeparture, RpcPoi rpcPoiDestination) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", paramInfo.entrancePageId);
        params.put("caller_id", paramInfo.callerId);
        // Departure and destination coordinates are added independently, so one pair may be
        // missing while the other is present.
        if (rpcPoiDeparture != null && rpcPoiDeparture.isValid()) {
            params.put("from_lat", rpcPoiDeparture.base_info.lat);
            params.put("from_lng", rpcPoiDeparture.base_info.lng);
        }
        if (rpcPoiDestination != null && rpcPoiDestination.isValid()) {
            params.put("to_lat", rpcPoiDestination.base_info.lat);
            params.put("to_lng", rpcPoiDestination.base_info.lng);
        }
        if (paramInfo.addressType == 1) {
            OmegaSDK.trackEvent("didisix_indvpickup_quit", params);
        } else if (paramInfo.addressType == 2) {
            // Only the destination quit event carries the query held on the parameter.
            params.put("query", paramInfo.query);
            OmegaSDK.trackEvent("didisix_destconfirm_quit", params);
        }
    }

    /**
     * Needs no PoiSelectParam. isRecommend picks the rec or sug event family, and success picks
     * the plain or _failed name. For example, isRecommend false and success false sends
     * tech_map_sug_use_local_cache_failed with the query, while recommendation events never
     * include it.
     */
    public static void trackLocalCache(int cacheCityId, String content, boolean isRecommend, boolean success, int errorNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("cache_city_id", cacheCityId);
        params.put("error_code", errorNo);
        if (isRecommend) {
            if (success) {
                OmegaSDK.trackEvent("tech_map_rec_use_local_cache", params);
            } else {
                OmegaSDK.trackEvent("tech_map_rec_use_local_cache_failed", params);
            }
        } else {
            params.put("query", content);
            if (success) {
                OmegaSDK.trackEvent("tech_map_sug_use_local_cache", params);
            } else {
                OmegaSDK.trackEvent("tech_map_sug_use_local_cache_failed", params);
            }
        }
    }

    /**
     * 返回键点击埋点
     */
    public static void trackBackClick(PoiSelectParam paramInfo) {
        if (null == paramInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("caller_id", paramInfo.callerId);
        params.put("entrance_page_id", paramInfo.entrancePageId);
        if (paramInfo.addressType == 1) {
            params.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("map_indvpickup_back_ck", params);
        } else if (paramInfo.addressType == 2) {
            params.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("map_destconfirm_back_ck", params);
        } else if (paramInfo.addressType == 3) {
            params.put("page_id", "home");
            OmegaSDK.trackEvent("map_homecompany_setting_back_ck", params);
        } else if (paramInfo.addressType == 4) {
            params.put("page_id", "company");
            OmegaSDK.trackEvent("map_homecompany_setting_back_ck", params);
        }
    }

    /**
     * 联想呼出保存常用地址弹窗埋点
     */
    public static void trackSaveAddressShow() {
        // Sends an empty parameter map; the event name alone records that the popup was shown.
        OmegaSDK.trackEvent("kf_sug_save_common_address_sw", new HashMap<String, Object>());
    }

    /**
     * 联想保存常用地址结果埋点
     */
    public static void trackSaveAddressResult(boolean isSuccess) {
        Map<String, Object> params = new HashMap<>();
        // The boolean is reported as an int, 1 for success and 0 for failure.
        if (isSuccess) {
            params.put("result", 1);
        } else {
            params.put("result", 0);
        }
        OmegaSDK.trackEvent("kf_sug_save_common_address_ck", params);
    }

    /**
     * 呼出底部弹窗选择，联想页能选择的地址类型埋点以及底部弹窗中选择了哪种类型埋点
     */
    public static void trackSetAddress(String addressType, String btType) {
        // Both strings are passed through unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("address_type", addressType);
        params.put("bt_type", btType);
        OmegaSDK.trackEvent("kf_sug_set_address_ck", params);
    }

    /**
     * 地址上报按钮曝光埋点，type: 0 上报(sug) / 7 上报(推荐) / 6 添加地址
     */
    public static void trackExposure(String uid, String searchId, int type, int buttonType) {
        // Exposure and click both use reportParams, so both events carry the same four keys with
        // the same values; only the event name differs.
        OmegaSDK.trackEvent("map_poi_report_entrance_sw", reportParams(uid, searchId, type, buttonType));
    }

    /**
     * 地址上报按钮点击埋点
     */
    public static void trackClick(String uid, String searchId, int type, int buttonType) {
        OmegaSDK.trackEvent("map_poi_report_entrance_ck", reportParams(uid, searchId, type, buttonType));
    }

    private static Map<String, Object> reportParams(String uid, String searchId, int type, int buttonType) {
        // A new map is built on each call, so the two events never share one instance.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("searchid", searchId);
        params.put("report_type", type);
        params.put("button_type", buttonType);
        return params;
    }
}
