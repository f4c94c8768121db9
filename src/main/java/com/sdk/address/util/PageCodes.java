/*
 * Keeps one process-wide page code in a static field and maps a POI selection parameter's entrance
 * type to an entrance page string. The code starts at -1 until setPageCode is called, and
 * PoiSelectTrack reads it to decide whether city search clicks are reported.
 */
package com.sdk.address.util;

import com.sdk.poibase.PoiSelectParam;

public class PageCodes {
    private static int pageCode = -1;
    public static final int stateCode101 = 101;
    public static final int stateCode102 = 102;
    public static final int stateCode107 = 107;
    public static final int stateCode103 = 103;
    public static final int stateCode104 = 104;
    public static final int stateCode106 = 106;
    public static final int stateCode105 = 105;
    public static void setPageCode(int pageCodeValue) {
        pageCode = pageCodeValue;
    }
    public static int getPageCode(){
        return pageCode;
    }
    public static String resolveEntrancePage(PoiSelectParam paramInfo){
        String sta = paramInfo.confirmEntrancePage;
        int type = paramInfo.entranceDepartureConfirmPageType;
        // Types 1 to 4 replace the parameter's confirmEntrancePage; any other type, e.g. 0,
        // returns confirmEntrancePage unchanged.
        switch (type){
            case 1:
                sta = SearchEntranceConstants.startDestination;
                break;
            case 2:
                sta = "checkpage";
                break;
            case 3:
                sta = "orderblock";
                break;
            case 4:
                sta = "airportpage";
                break;
        }
       return sta;
    }
}
