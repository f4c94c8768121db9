package com.didi.map.navigation;

import com.didi.hawaii.net.NetUtil;

public class HttpHelper {

    // Returns the raw response body, or null when no response was received.
    public static byte[] post(String url, byte[] body) throws Exception {
        NetUtil.NetResponse response = NetUtil.doPost(url, body);
        if (response == null) {
            return null;
        }

        return response.bytResponse;
    }

    public static byte[] get(String url) throws Exception {
        NetUtil.NetResponse response = NetUtil.doGet(url);
        if (response == null) {
            return null;
        }

        return response.bytResponse;
    }
}
