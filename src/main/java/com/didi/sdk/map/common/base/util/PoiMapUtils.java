package com.didi.sdk.map.common.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.map.common.base.model.CoordinateParam;
import com.didi.sdk.map.common.base.model.LocationPoint;
import com.didi.sdk.map.common.base.poi.model.PoiWrapper;
import com.didi.sdk.map.locale.MapLocaleProvider;
import com.didi.sdk.util.ScreenUtils;
import com.didi.sdk.util.CollectionUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.sdk.poibase.PoiLog;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiMapUtils {
    private static boolean debugLogEnabled;

    /**
     * 判断两个poi是否处于同一位置：经纬度一样
     */
    public static boolean isSamePlace(RpcPoi poi1, RpcPoi poi2) {
        return poi1 != null && poi2 != null
                && poi1.base_info.lat == poi2.base_info.lat && poi1.base_info.lng == poi2.base_info.lng;
    }

    public static boolean containsPoi(List<RpcPoi> departurelist, RpcPoi poi) {
        if (CollectionUtil.ListUtils.isEmpty(departurelist) || poi == null) {
            return false;
        }

        Iterator<RpcPoi> iterator = departurelist.iterator();
        while (iterator.hasNext()) {
            RpcPoi next = iterator.next();
            if (isSamePlace(next, poi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsSameNamedPoi(List<RpcPoi> departurelist, RpcPoi poi) {
        if (CollectionUtil.ListUtils.isEmpty(departurelist) || poi == null) {
            return false;
        }

        Iterator<RpcPoi> iterator = departurelist.iterator();
        while (iterator.hasNext()) {
            RpcPoi next = iterator.next();
            if (isSamePlace(next, poi) && isSameDisplayName(next, poi)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSameDisplayName(RpcPoi poi1, RpcPoi poi2) {
        return poi1 != null && poi1.base_info != null && poi2 != null && poi2.base_info != null
                && !TextUtils.isEmpty(poi1.base_info.displayname)
                && !TextUtils.isEmpty(poi2.base_info.displayname)
                && poi1.base_info.displayname.equals(poi2.base_info.displayname);
    }

    public static boolean containsPoiWrapper(List<PoiWrapper> list, RpcPoi poi) {
        if (CollectionUtil.ListUtils.isEmpty(list) || poi == null) {
            return false;
        }

        Iterator<PoiWrapper> iterator = list.iterator();
        while (iterator.hasNext()) {
            PoiWrapper wrapper = iterator.next();
            if (wrapper != null && isSamePlace(wrapper.getPoi(), poi)) {
                return true;
            }
        }
        return false;
    }

    public static PoiWrapper findPoiWrapper(List<PoiWrapper> list, RpcPoi poi) {
        if (CollectionUtil.ListUtils.isEmpty(list) || poi == null) {
            return null;
        }

        Iterator<PoiWrapper> iterator = list.iterator();
        while (iterator.hasNext()) {
            PoiWrapper wrapper = iterator.next();
            if (wrapper != null && isSamePlace(wrapper.getPoi(), poi)) {
                return wrapper;
            }
        }
        return null;
    }

    public static LatLng toLatLng(LocationPoint latlng) {
        if(latlng == null)
            return null;
        return new LatLng(latlng.latitude,latlng.longitude, latlng.altitude);
    }

    public static String getChannelCode(Context context) {
        String pkg = AppInfoCollector.getAppId(context.getApplicationContext());
        String channelCode = "";
        switch (pkg) {
            case "com.didi.es.psngr":
                channelCode = "3";
                break;

            case "com.sdu.didi.gsui":
                channelCode = "2";
                break;
            default:
                channelCode = "1";
                break;
        }
        return channelCode;
    }

    /**
     * 是否与当前语言匹配
     */
    public static boolean isLanguageMatch(String lang) {
        if (MapLocaleProvider.getInstance().getLanguage().equals(lang)) {
            return true;
        }
        return false;

    }

    public static boolean isWithinAdsorbRange(double distCenterToGpsLoc, int dragTimes, Context context) {
        if (context == null) {
            return false;
        }
        if (distCenterToGpsLoc < 0)
            return false;
        double scaleSize = ScreenUtils.getScaleSize(context);
        boolean flag = distCenterToGpsLoc / scaleSize <= getNearestRate(dragTimes);
        return flag;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float getNearestRate(int dragTimes) {
        return MapLevelConfig.getAdsorbRate(dragTimes);
    }

    public static void logDebug(String logTag, String msg) {
        if (debugLogEnabled)
            Log.d(logTag, "---zrz2019---" + msg);
    }


    private static String wifiInfoToJson(LocDataDef.LocWifiInfo info) {
        JSONObject js = new JSONObject();
        try {
            js.put("bssid", info.mac);
            js.put("ssid", info.ssid);
            js.put("level", info.level);
            js.put("time_diff", info.time_diff);
        } catch (JSONException e) {
        }

        return js.toString();
    }

    public static Bitmap captureView(View view) {
        if (view == null)
            return null;
        view.setDrawingCacheEnabled(true);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public static String getVendorName(MapVendor vendor) {
        String vendorName = "";

        switch (vendor) {

            case TENCENT:
                vendorName = "tmap";
                break;
            case GOOGLE:
                vendorName = "gmap";
                break;
            case DIDI:
                vendorName = "dmap";
                break;
            case AMAP:
                vendorName = "amap";
                break;
        }

        return vendorName;
    }

    /**
     * 将DIP转换为像素
     *
     * @param context 环境
     * @param value   值
     */
    public static int dpToPx(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取用于计算Padding的参数
     *
     * @param context 应用Context
     */
    public static Padding getPoiPadding(Context context) {
        if (context == null) {
            return new Padding(30, 100, 30, 500);
        }

        return new Padding(
                dpToPx(context, 10),
                dpToPx(context, 25),
                dpToPx(context, 10),
                dpToPx(context, 170)
        );
    }

    public static RpcPoi findPoiAtLocation(List<RpcPoi> searchResults, LatLng center) {
        if (center == null || searchResults == null || searchResults.isEmpty()) {
            return null;
        }

        for (RpcPoi item : searchResults) {
            LatLng itemLoc = new LatLng(item.base_info.lat, item.base_info.lng);
            if (GeoUtils.isNear(itemLoc, center)) {
                return item;
            }
        }

        return null;
    }

    public static boolean isHexColor(String hexColor) {
        if (TextUtils.isEmpty(hexColor)) {
            return false;
        }
        String regex4 = "^#([0-9a-fA-F]{6})$";
        String regex8 = "^#([0-9a-fA-F]{8})$";

        return hexColor.matches(regex4) || hexColor.matches(regex8);
    }

    public static LatLng getCurrentLatLng(Context context) {
        LatLng latLng = null;
        if (context != null) {
            DIDILocation loc = LocationClient.getInstance(context).getLastLocation();
            if (loc != null) {
                latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
            }
        }
        return latLng;
    }

    public static CoordinateParam buildCoordinateParam(Map map) {
        LatLng latLng = null;
        if (map != null && map.getCameraPosition() != null) {
            latLng = map.getCameraPosition().target;
        }
        return new CoordinateParam(latLng, "gcj02");
    }

    public static String joinPoiStrings(List<RpcPoi> pois) {
        String poiStrings = "";
        if (!CollectionUtil.ListUtils.isEmpty(pois)) {
            StringBuilder sb = new StringBuilder();
            for (RpcPoi poi : pois) {
                if (poi != null) {
                    sb.append(poi.toString());
                    sb.append("\n");
                }
            }
            poiStrings = sb.toString();

        }
        return poiStrings;
    }


    /**
     * @param text        poi.base_info.displayname
     */
    public static String breakLine(String text, int[] strategyBox) {
        if (TextUtils.isEmpty(text)) {
            strategyBox[0] = 0;
            return text;
        }

        if (MapLocaleProvider.getInstance().getLanguage().equals("en-US")) {
            return breakLineEnglish(text, strategyBox);
        } else {
            return breakLineDefault(text, strategyBox);
        }
    }

    private static String breakLineDefault(String text, int[] strategyBox) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        int strLength = text.length();
        if (strLength <= 10) {
            return text;
        }

        int basePos = 10;
        List<String> tmpList = new ArrayList<String>();
        tmpList.add(text.substring(0, basePos));  //0-9
        tmpList.add(text.substring(basePos));

        String oneLine = tmpList.get(0), secondLine = "";
        StringBuilder stringBuilder = new StringBuilder();

        char endCharInFirstLine = oneLine.charAt(oneLine.length() - 1); //第一行自身的结尾字符
        String strInSecondLine = tmpList.get(1);    //截取的字符串不等的后部分字符串

        if ('(' == endCharInFirstLine) {
            oneLine = oneLine.substring(0, oneLine.length() - 1);
            secondLine = "(" + strInSecondLine;

        } else {
            if (')' == strInSecondLine.charAt(0)) {
                oneLine = oneLine + ")";
                strInSecondLine = strInSecondLine.length() <= 1 ? "" : strInSecondLine.substring(1);
            }

            if (!TextUtils.isEmpty(strInSecondLine)
                    && '-' == strInSecondLine.charAt(0)) {
                oneLine = oneLine + "-";
                secondLine = strInSecondLine.length() <= 1 ? "" : strInSecondLine.substring(1);

            } else {
                secondLine = strInSecondLine;
            }
        }

        stringBuilder.append(oneLine);

        int len = secondLine.length();
        if (len > 0) {
            stringBuilder.append("\n");

            if (len < 10 || (strLength == 20 && len == 11 && secondLine.startsWith("(") && secondLine.contains(")"))) {  //20长度名字(11个字符)
                stringBuilder.append(secondLine);
            } else {
                if (strLength == 21 && len == 10) {     //21长度名字(10个字符)
                    stringBuilder.append(secondLine.substring(0, 9));
                } else {
                    stringBuilder.append(secondLine.substring(0, 10));
                }
                stringBuilder.append("...");
            }
            strategyBox[0] = 2;

        } else {
            strategyBox[0] = 1;
        }

        return stringBuilder.toString();
    }

    /**
     * 处理英文地址换行
     */
    private static String breakLineEnglish(String text, int[] strategyBox) {
        try {
            if (TextUtils.isEmpty(text)) {
                return "";
            }

            int strLength = text.length();
            if (strLength <= 20) {
                return text;
            }

            final int basePos = 20;
            String substring = text.substring(0, basePos);
            int lastIndex = substring.lastIndexOf(" ");
            String oneLine = "", secondLine = "";

            List<String> tmpList = new ArrayList<String>();

            if (lastIndex != -1) {
                tmpList.add(text.substring(0, lastIndex + 1));
                tmpList.add(text.substring((lastIndex + 1)));
                oneLine = tmpList.get(0);
                secondLine = "";
            } else {
                return text.substring(0, basePos) + "...";
            }

            StringBuilder stringBuilder = new StringBuilder();

            char endCharInFirstLine = oneLine.charAt(oneLine.length() - 1); //第一行自身的结尾字符
            String strInSecondLine = tmpList.get(1);    //截取的字符串不等的后部分字符串

            if ('(' == endCharInFirstLine) {
                oneLine = oneLine.substring(0, oneLine.length() - 1);
                secondLine = "(" + strInSecondLine;

            } else {
                if (')' == strInSecondLine.charAt(0)) {
                    oneLine = oneLine + ")";
                    strInSecondLine = strInSecondLine.length() <= 1 ? "" : strInSecondLine.substring(1);
                }

                if (!TextUtils.isEmpty(strInSecondLine)
                        && '-' == strInSecondLine.charAt(0)) {
                    oneLine = oneLine + "-";
                    secondLine = strInSecondLine.length() <= 1 ? "" : strInSecondLine.substring(1);

                } else {
                    secondLine = strInSecondLine;
                }
            }

            stringBuilder.append(oneLine);

            int len = secondLine.length();
            if (len > 0) {
                stringBuilder.append("\n");

                if (len < basePos || (strLength == basePos * 2 && len == basePos + 1 && secondLine.startsWith("(") && secondLine.contains(")"))) {
                    stringBuilder.append(secondLine);
                } else {
                    if (strLength == basePos * 2 + 1 && len == basePos) {
                        stringBuilder.append(secondLine.substring(0, basePos - 3));
                    } else {
                        stringBuilder.append(secondLine.substring(0, basePos - 3));
                    }
                    stringBuilder.append("...");
                }
                strategyBox[0] = 2;

            } else {
                strategyBox[0] = 1;
            }

            return stringBuilder.toString();
        } catch (Exception e) {
            PoiLog.log("CommonPoiSelectBubble", "breakLineEnglish exception content= " + text);
        }
        return text;
    }


    public static String getEmptyText() {
        return "";
    }

}
