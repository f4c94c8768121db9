package com.didi.sdk.map.mappoiselect.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.MapEnvironment;
import com.didi.sdk.map.mappoiselect.poi.item.PoiItem;
import com.didi.sdk.map.mappoiselect.model.PoiLatLng;
import com.didi.sdk.map.locale.MapLocaleProvider;
import com.didi.sdk.util.CollectionUtil;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.bigdata.dp.locsdk.LocSdk;
import com.didichuxing.security.safecollector.PushConfig;
import com.sdk.poibase.PoiLog;
import com.sdk.poibase.model.RpcPoi;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiMapUtils
{
    private static boolean debugEnabled = false;

    public static boolean isSamePoiLocation(RpcPoi paramRpcPoi1, RpcPoi paramRpcPoi2)
    {
        if (paramRpcPoi1 != null)
        {
            if ((paramRpcPoi2 == null) || (paramRpcPoi1.base_info == null) || (paramRpcPoi2.base_info == null)) {
                return false;
            }
            if ((paramRpcPoi1.base_info.lat == paramRpcPoi2.base_info.lat) && (paramRpcPoi1.base_info.lng == paramRpcPoi2.base_info.lng)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsPoiLocation(List<RpcPoi> paramList, RpcPoi paramRpcPoi)
    {
        if (!CollectionUtil.ListUtils.isEmpty(paramList))
        {
            if (paramRpcPoi == null) {
                return false;
            }
            Iterator localIterator = paramList.iterator();
            while (localIterator.hasNext()) {
                if (isSamePoiLocation((RpcPoi)localIterator.next(), paramRpcPoi)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsSamePoi(List<RpcPoi> paramList, RpcPoi paramRpcPoi)
    {
        if (!CollectionUtil.ListUtils.isEmpty(paramList))
        {
            if (paramRpcPoi == null) {
                return false;
            }
            Iterator localIterator = paramList.iterator();
            while (localIterator.hasNext())
            {
                RpcPoi localRpcPoi = (RpcPoi)localIterator.next();
                if ((isSamePoiLocation(localRpcPoi, paramRpcPoi)) && (isSameDisplayName(localRpcPoi, paramRpcPoi))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isSameDisplayName(RpcPoi paramRpcPoi1, RpcPoi paramRpcPoi2)
    {
        return (paramRpcPoi1 != null) && (paramRpcPoi1.base_info != null) && (paramRpcPoi2 != null) && (paramRpcPoi2.base_info != null) && (!TextUtils.isEmpty(paramRpcPoi1.base_info.displayname)) && (!TextUtils.isEmpty(paramRpcPoi2.base_info.displayname)) && (paramRpcPoi1.base_info.displayname.equals(paramRpcPoi2.base_info.displayname));
    }

    public static boolean containsPoiItem(List<PoiItem> paramList, RpcPoi paramRpcPoi)
    {
        if (!CollectionUtil.ListUtils.isEmpty(paramList))
        {
            if (paramRpcPoi == null) {
                return false;
            }
            Iterator localIterator = paramList.iterator();
            while (localIterator.hasNext())
            {
                PoiItem localPoiItem = (PoiItem)localIterator.next();
                if ((localPoiItem != null) && (isSamePoiLocation(localPoiItem.getPoi(), paramRpcPoi))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static LatLng toLatLng(PoiLatLng paramPoiLatLng)
    {
        if (paramPoiLatLng == null) {
            return null;
        }
        return new LatLng(paramPoiLatLng.lat, paramPoiLatLng.lng, paramPoiLatLng.height);
    }

    public static String getAppType(Context context)
    {
        if (context == null) {
            return "";
        }
        String processName = PushConfig.getProcessName(context.getApplicationContext());

        // Maps the host app's package name to its app type code
        switch (processName)
        {
            case "com.sdu.didi.gsui":
                return "2";
            case "com.didi.es.psngr":
                return "3";
            default:
                return "1";
        }
    }

    public static boolean isSameBusinessType()
    {
        if (MapLocaleProvider.getInstance().getLocaleCountry().equals(MapEnvironment.get().getBusinessType())) {
            return true;
        }
        return false;
    }

    public static float getDensity(Context paramContext)
    {
        return paramContext.getResources().getDisplayMetrics().density;
    }

    public static float getCurrentAdsorbRate()
    {
        return MapConfig.getAdsorbRate(MapEnvironment.get().getDragTimes());
    }

    public static void logDebug(String logTag, String paramString)
    {
        if (debugEnabled) {
            Log.d(logTag, "---dev2019---" + paramString);
        }
    }

    public static String getConnectedWifiJson()
    {
        Iterator iterator = LocSdk.getInstance().getWifiInfos().iterator();
        while (iterator.hasNext())
        {
            LocDataDef.LocWifiInfo wifiInfo = (LocDataDef.LocWifiInfo)iterator.next();
            if (wifiInfo != null)
            {
                if (wifiInfo.connect)
                {
                    return toWifiJson(wifiInfo);
                }
            }
        }
        return "";
    }

    private static String toWifiJson(LocDataDef.LocWifiInfo paramLocWifiInfo)
    {
        JSONObject localJSONObject = new JSONObject();
        try
        {
            localJSONObject.put("bssid", paramLocWifiInfo.mac);
            localJSONObject.put("ssid", paramLocWifiInfo.ssid);
            localJSONObject.put("level", paramLocWifiInfo.level);
            localJSONObject.put("time_diff", paramLocWifiInfo.time_diff);
        }
        catch (JSONException localJSONException) {}
        return localJSONObject.toString();
    }

    public static Bitmap captureView(View paramView)
    {
        if (paramView == null) {
            return null;
        }
        paramView.setDrawingCacheEnabled(true);
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        paramView.setLayoutParams(localLayoutParams);
        int i = View.MeasureSpec.makeMeasureSpec(0, 0);
        int j = View.MeasureSpec.makeMeasureSpec(0, 0);
        paramView.measure(i, j);
        paramView.layout(0, 0, paramView.getMeasuredWidth(), paramView.getMeasuredHeight());
        paramView.buildDrawingCache();
        return paramView.getDrawingCache();
    }

    public static boolean hasCoarseLocationPermission(Context paramContext)
    {
        if (ContextCompat.checkSelfPermission(paramContext.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            return true;
        }
        return false;
    }

    public static boolean isAllowDisplayInVisitorMode(Context paramContext, boolean paramBoolean1, boolean paramBoolean2)
    {
        PoiLog.log("departure", "isAllowDisplayInVisitorMode isVisitMode = " + paramBoolean1 + " \uff0cisHasLocationPermission=" + hasCoarseLocationPermission(paramContext) + "\uff0c isHasAddDepartureMarker= )" + paramBoolean2);
        return (paramBoolean1) && (paramBoolean2 ^ true);
    }

    public static String normalizeOperation(String defaultOperation, String paramString)
    {
        switch (paramString)
        {
            case "tab_to_firstpage":
            case "bubble_to_firstpage":
            case "drag_map":
            case "change_city":
                return "drag_map";
            case "rec_poi":
            case "sug_poi":
                return "rec_poi";
            case "follow_location":
            case "back_to_loc":
                return "follow_location";
        }
        return defaultOperation;
    }

    public static boolean shouldUpdateRgeoPoi(String op, RpcPoi paramRpcPoi1, RpcPoi paramRpcPoi2)
    {
        PoiLog.log("departurestore", "updateRgeoPoi op:" + op);
        if ((paramRpcPoi1 == null) && (paramRpcPoi2 == null) && (TextUtils.equals(op, "default"))) {
            return true;
        }
        return (TextUtils.equals(op, "follow_location")) || (TextUtils.equals(op, "back_to_loc")) || (TextUtils.equals(op, "drag_map")) || (TextUtils.equals(op, "change_city")) || (TextUtils.equals(op, "bubble_to_firstpage")) || (TextUtils.equals(op, "tab_to_firstpage"));
    }
}
