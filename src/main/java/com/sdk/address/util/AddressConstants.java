/*
 * Holds shared constants for the address selection code: string action names and map keys, locale
 * tags, page and entrance markers, several small int and boolean values, and an annotation kept
 * only in source. Nothing here has behavior; other classes read these fields directly.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    public final static String cityActionForInner = "sdk_address_city_selected_action_for_inner";

    public final static String cityAction = "sdk_address_city_selected_action";

    public final static String addressSelectedAction = "sdk_address_address_selected_action";

    public final static String mapAddressKey = "map-address";

    public final static String addrKey = "addr";
    public final static String codeKey = "code";

    /**
     * Locale tags use the language-region form with a hyphen, e.g. "zh-CN", not the underscore
     * form that Java's Locale.toString produces.
     */
    public final static String localeZhCn = "zh-CN";
    public final static String localeEnUs = "en-US";

    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";

    public static final String departureSelectedAction = "sdk_address_departure_selected_action";

    public static final String homeAndCompanyAction = "sdk_address_home_and_company_selected_action";

    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";

    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";

    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";

    public static final String rec = "rec";
    public static final String noResultSwitch = "noresult_switch";

    public static final String mapChooseTypeParam = "map_choose_type_param";
    public static final String mapDestinationModeParam = "map_destination_mode_param";

    public static final String topTabMapChooseType = "top_tab_map_choose_t";
    public static final String sugMapChooseType = "sug_map_choose_t";
    public static final String recMapChooseType = "rec_map_choose_t";
    public static final String noSugMapChooseType = "no_sug_map_choose_t";
    public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";
    public static final String nativeMapEndDragMap = "native_map_end_drag_map";

    public static final String sugSwitch = "sug_switch";
    public static final String recSwitch = "rec_switch";
    public static final String topTipContentSearchEntrance = "top_tip_content_search_entrance";
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";

    public static final String searchRecordSwitch = "SEARCH_RECORD_SWITCH";

    /**
     * These static final booleans, like the static final String and int fields here, are
     * compile-time constants, so javac inlines their values into every class that reads them;
     * changing one requires recompiling those classes.
     */
    public static final boolean flagOne = false;
    public static final boolean flagTwo = false;

    /**
     * defaultType, modeTwo and levelThree lack final, so they are not compile-time constants:
     * readers see the current value at run time, and any code can reassign them.
     */
    public static int defaultType = 1;
    public static int modeTwo = 2;

    public static final int stateOne = 1;
    public static final int stateTwo = 2;

    public static final int typeOne = 1;
    public static final int typeTwo = 2;

    public static final String addressTypeKey = "addressType";

    public static final int levelOne = 1;
    public static final int levelTwo = 2;
    public static int levelThree = 3;

    /**
     * With SOURCE retention the compiler discards this annotation, so it never reaches class files
     * and cannot be read through reflection; it only marks declarations in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker{

    }
}
