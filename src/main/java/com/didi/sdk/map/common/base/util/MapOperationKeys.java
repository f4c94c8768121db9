/*
 * Holds shared string constants for map operations: the key names operation_key and
 * follow_location, and values that say what changed the map, such as a language or city change, a
 * product switch, or a POI click or search. It also names how an editable destination was
 * confirmed (card list or map drag) and where a POI came from (recommendation, header, suggestion
 * or the suggestion list tail). delayMs is the only mutable field, so a change to it is seen by
 * every reader.
 */
package com.didi.sdk.map.common.base.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapOperationKeys {

    public static final String followLocation = "follow_location";
    public static final String operationKey = "operation_key";
    /**
     * Starts at 480 (8 * 60). It is not final, so any code can reassign it globally.
     */
    public static long delayMs = 8 * 60;


    /**
     * 定位点失效
     */
    public static final String locPoiInvalid = "loc_poi_invalid";

    /**
     * These are generic values for when no specific operation applies or the operation is not
     * known.
     */
    public static final String defaultValue = "default";
    public static final String unknownValue = "unknown";
    public static final String backToLoc = "back_to_loc";


    /***************************************************************
     * 语言 ----------start****************************
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageTag {
    }

    /**
     * These are language tags in region form, with values "zh-CN" and "en-US".
     */
    public static final String langZhCn = "zh-CN";
    public static final String langEnUs = "en-US";

    /**
     * 更改了语言
     */
    public static final String changeLang = "change_lang";
    /**
     * 切换城市
     */
    public static final String changeCity = "change_city";
    /**
     * 点击了poi
     */
    public static final String clickPoi = "click_poi";

    /**
     * These values name the operation that caused the map update, alongside the change and click
     * values above.
     */
    public static final String searchPoi = "search_poi";
    public static final String changeProduct = "change_product";
    public static final String changeSubProduct = "change_sub_product";
    public static final String selectFunction = "select_function";

    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";

    /**
     * 目的地可编辑时的目的地确定方式
     */
    public static final String destinationConfirmMode = "destination_confirm_mode";
    /**
     * 目的地可编辑时的目的地确定方式-点击卡片列表
     */
    public static final String clickCardListPoi = "click_card_list_poi";
    /**
     * 目的地可编辑时的目的地确定方式-拖动地图
     */
    public static final String dragMap = "drag_map";

    /**
     * 表头推荐点
     */
    public static final String recTabHead = "rec_tab_head";

    /**
     * 推荐点
     */
    public static final String recPoi = "rec_poi";

    /**
     * sug点
     */
    public static final String sugPoi = "sug_poi";

    /**
     * sug列表尾部
     */
    public static final String sugListTail = "sug_list_tail";
}
