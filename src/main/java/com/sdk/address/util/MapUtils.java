/*
 * Maps a map vendor to its short engine name and coordinate system, sizes the bottom map padding
 * from screen height, and measures straight-line distance between two LatLng points through
 * Android's Location.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.util.SystemUtil;

public class MapUtils {
    /**
     * 获取地图引擎名称
     */
    public static String getVendorName(MapVendor vendor) {
        String str = "";
        // Any vendor outside the four cases returns the empty string; a null vendor throws
        // NullPointerException when switched on.
        switch (vendor) {
            case AMAP:
                str = "amap";
                break;
            case DIDI:
                str = "dmap";
                break;

            case TENCENT:
                str = "tmap";
                break;
            
            case GOOGLE:
                str = "gmap";
                break;

            default:
                break;
        }
        return str;
    }

    /**
     * 获取地图引擎坐标系，GOOGLE 为 wgs84，其余为 gcj02
     */
    public static String getCoordType(MapVendor mapVendor) {
        String coortype = "gcj02";
        if (mapVendor == MapVendor.GOOGLE) {
            coortype = "wgs84";
        }
        return coortype;
    }

    public static Padding getMapPadding(Context context) {
        if (context == null) {
            // Without a context the bottom padding is a fixed 200; otherwise it is 22% of screen
            // height, e.g. 2000 px gives (int) 440.0 = 440.
            return new Padding(0, 0, 0, 200);
        } else {
            return new Padding(0, 0, 0, (int) (SystemUtil.getScreenHeight() * 0.22));
        }
    }

    public static double calculateDistance(LatLng startLatlng, LatLng endLatlng){
        float[] results = new float[1];
        // Location.distanceBetween writes the distance in meters into results[0], and that float
        // is then widened to double.
        Location.distanceBetween(startLatlng.latitude, startLatlng.longitude,
                endLatlng.latitude, endLatlng.longitude, results);
        return (double)results[0];
    }
}
