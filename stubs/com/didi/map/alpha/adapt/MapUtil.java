// Stand-in for the map SDK's helper: the User-Agent sent with route requests.
package com.didi.map.alpha.adapt;

import android.os.Build;

public class MapUtil {
    public static String getUserAgent() {
        return "didimap/Android " + Build.VERSION.RELEASE + " " + Build.MODEL;
    }
}
