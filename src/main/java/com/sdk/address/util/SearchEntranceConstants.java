/*
 * Holds entrance page names and related string markers that label where a search started, plus a
 * 360-degree constant. PageCodes.resolveEntrancePage returns startDestination for entrance type 1.
 */
package com.sdk.address.util;

public class SearchEntranceConstants {
    public static final int circleDegrees = 360;

    public static final String homePage = "homepage";
    public final static String startDestination = "startdestination";
    public static final String pickupConfirm = "pickupconfirm";
    public static final String indvDestination = "'indvdestination";

    public static final String checkPage = "'checkpage";
    public static final String settingPage = "setting_page";
    public static final String searchSecondPageEntrance = "search_second_page_entrance";
    public static final String searchListItemClickEntrance = "search_list_item_click_entrance";
    public static final String searchMarkerClickEntrance = "search_marker_click_entrance";
}
