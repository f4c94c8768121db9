/*
 * Base parameters for the address selector, shared by the pickup and drop-off flows. Besides the
 * request map built on top of CommonParam, it carries UI switches, source page tags, the start,
 * end and waypoint pairs, and callbacks that the host supplies. buildParamMap lets the user info
 * callback replace the token and user id taken from the fields. copyParam makes a shallow copy, so
 * nested objects stay shared between the copy and the original.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址selector Param基类（包含上车点，下车点公共部分）
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    private static final long serialVersionUID = 1743290509223551494L;

    public ArrayList<RpcPoi> recommends;

    public int headerShowType;

    /**
     * 用于分页查询
     */
    public int requestPageNum;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetentionMarkerB {
    }

    public static final String extraAddressParamKey = "ExtraAddressParam";

    public static final String callCarTag = "call_car";
    public static final String pickAirportTag = "pick_airport";
    public static final String dropAirportTag = "drop_ariport";
    public static final String homepageTag = "homepage";
    public static final String smallMapHomepageTag = "smallmaphomepage";
    public static final String yuegangTag = "yuegang";
    public static final String changeTag = "change";
    public static final String pickupConfirmListTag = "pickupconfirm_list";
    public static final String pickupConfirmTag = "pickupconfirm";
    public static final String dropoffConfirmListTag = "dropoff_confirm_list";
    public static final String dropoffConfirmTag = "dropoff_confirm";
    public static final String addressTag = "address";
    public static final String bookTag = "book";
    public static final String individualPickupTag = "indvpickup";
    public static final String waypointTag = "waypoint";
    public static final String individualDestinationTag = "indvdestination";
    public static final String homeTag = "home";
    public static final String companyTag = "company";

    public static final String confirmPageTag = "confirmpage";

    public static final String pincheTag = "pincheche";
    public static final String tripAssistantTag = "trip_assistant";

    public static final String airportDestinationTag = "airport_destination";

    public static final String selectDropoffMapTag = "select_dropoff_map";

    public static final String intercityCarpoolTag = "intercity_carpool";

    public static final String businessCarTag = "business_car";

    public static final String sfcConfirmPageTag = "sfcconfirmpage";

    public static final String sfcHomepageTag = "sfchomepage";

    public static final String disableCarTag = "disable_car";

    public static final String babyCarTag = "baby_car";

    /**
     * 主页无图页
     */
    public static final String homepageNoMapTag = "homepage_nomap";

    /**
     * 地址选择器的来源页面标识
     */
    public String primaryId;

    public boolean showSelectCity = true;
    public boolean canSelectCity = true;
    public boolean isSearchCityMode = false;
    //是否显示常用地址
    public boolean showCommonAddress = true;
    //字体缩放系数
    public float fontScale = 0.f;
    //是否是跨城
    public boolean isCrossCity = false;

    //是否显示全部的城市
    public boolean showAllCity = false;

    //是否隐藏（公司，家）
    //true：隐藏 false：不隐藏
    public boolean hideHomeCompany = false;

    //是否展示用户的常用地址
    public boolean isShowCommonAddress = false;

    public boolean isShowLocation = false;

    public int addressType = 1;
    public String order_type = "0";

    public String businessType = "";

    public int isHomeAndCompanySet = 0;

    public String currentTraceId = "";

    public String textSearchSessionID = "";

    //输入框hint
    public String searchHint;

    public boolean isConfirmed = false;

    public int isSearch = 0;

    //提示框的文本
    public int toastTextRes = 0;

    public String mansearch;
    /**
     * The element type is the class's C parameter. The list can be reached only through setCities
     * and getCities, which store and return the same list reference.
     */
    private ArrayList<C> cities;
    public int entranceDepartureConfirmPageType;

    public CommonAddressCallback commonAddressCallback;
    public CommonAddressControlType commonAddressControlType;
    public StationInfo stationInfo;

    public boolean isShowStationInfo;
    public FenceInfo recFenceInfo;

    public String confirmEntrancePage;

    //入口页ID
    public String entrancePageId;

    public int city_id;
    public String city_name;

    /**
     * 是否是测试数据
     */
    public String is_test;
    /**
     * 是否缓存
     */
    public String is_no_cache;
    public String departure_time;
    public String wifiInfor;//当前连接的wifi信息

    //航班号
    public String flightNo;

    public String assist;

    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    public boolean isDispalyDestinationMapEntranceV6 = false;

    public String query;
    public int selectTime;

    public boolean isUseStationCardInConfirmPage = true;
    public boolean isUseStyleWithV5ForConfirmPage = false;

    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;

    //获取用户信息的接口
    public UserInfoCallback getUserInfoCallback;

    public ManagerCallback managerCallback;

    public SearchTextCallback searchTextCallback;

    /**
     * Defaults to DEFAULT_PALCE_TYPE, which is 8 and is declared further down; it is a static
     * final constant, so the forward reference is legal.
     */
    public int placeType = DEFAULT_PALCE_TYPE;
    public int isNeedCommon = 0;

    public boolean isDisplayTrafficReport = true;

    public boolean isSupportRespectOldMode = false;

    public boolean isShowCityIndexControlView = true;

    /**
     * Starts as an empty list so callers can add waypoints without a null check; any copy made by
     * copyParam shares this same list.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    public String requestScene;

    public boolean isShowWayPointNewGuidebubble = false;

    //true为显示完成按钮，false为不显示
    public boolean isShowWayPointCompleteButton = false;

    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isShowTipsInDepartureConfirmPage = false;

    public boolean showAddressSwitch = true;

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return this.cities;
    }

    public boolean hasStartPoi() {
        // True only when the pair exists and hasRpcPoi accepts its POI, so a pair holding an
        // invalid POI counts as absent.
        return startPoiAddressPair != null && startPoiAddressPair.hasRpcPoi();
    }

    public boolean hasEndPoiAddress() {
        return endPoiAddressPair != null && endPoiAddressPair.hasRpcPoi();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copyParam, so no exception escapes despite the signature; the result is
        // null only if the superclass clone throws.
        return this.copyParam();
    }

    public PoiSelectParam copyParam() {
        PoiSelectParam param = null;
        try {
            // Object.clone copies fields one level deep. The lists, pairs and callbacks in the
            // copy are the same objects as in the original, so changing recommends or
            // wayPointDataPairList through either one is seen by both.
            param = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return param;
    }

    public Map<String, Object> buildParamMap(Context context) {
        Map<String, Object> commonParam = super.buildCommonParams(context);
        // Runs after the base map is built, so a non-empty token or user id from the callback
        // replaces the value taken from the token or userId field. An empty value from the
        // callback leaves the field's value in place.
        if (null != this.getUserInfoCallback) {
            if (!TextUtils.isEmpty(this.getUserInfoCallback.getToken())) {
                commonParam.put("token", this.getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(this.getUserInfoCallback.getUserId())) {
                commonParam.put("user_id", this.getUserInfoCallback.getUserId());
            }
        }

        // is_search is sent only for positive values; 0 and negative values leave it out.
        if (isSearch > 0) {
            commonParam.put("is_search", isSearch);
        }
        return commonParam;
    }

    /**
     * 由外界提供的getUserInfoCallback获取用户id
     *
     * @return 用户id，没有回调时返回空串
     */
    public String getCallbackUserId() {
        if (null != this.getUserInfoCallback) {
            // Returns whatever the callback gives, which may itself be empty or null; the empty
            // string is returned only when there is no callback.
            return this.getUserInfoCallback.getUserId();
        }
        return "";
    }

    public HashMap<String, Object> createParamMap() {
        // Returns a new empty map on every call, so callers never share it.
        return new HashMap<>();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetentionMarkerA {
    }

    public static final int DEFAULT_PALCE_TYPE = 8;

    public static final int addTypeZero = 0;
    public static final int addTypeOne = 1;
    public static final int addTypeTwo = 2;
    public static final int addTypeThree = 3;
    public static final int addTypeFour = 4;
    public static final int addTypeFive = 5;

    public @interface UnusedMarker {
    }

    /**
     * Several of these constants share a value: codeOneB through codeOneF are all 1, and codeTwoB
     * through codeTwoE are all 2, so they cannot be told apart by value.
     */
    public static final int codeOneF = 1;
    public static final int codeThreeC = 3;
    public static final int codeFourC = 4;
    public static final int codeOneE = 1;
    public static final int codeOneD = 1;
    public static final int codeOneC = 1;
    public static final int codeTwoE = 2;
    public static final int codeThreeB = 3;
    public static final int codeOneB = 1;
    public static final int codeFourB = 4;
    public static final int codeTwoD = 2;
    public static final int codeTwoC = 2;
    public static final int codeTwoB = 2;
}
