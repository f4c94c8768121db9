package com.sdk.poibase.session;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedList;

/**
 * 保存用户最近的定位点，上车点请求时以 user_loc_session_list 带给服务端
 */
public class UserLocSessionHolder {
    private static final int MAX_SIZE = 10;
    private static final LinkedList<double[]> sessions = new LinkedList<>();

    public static synchronized void addLocation(double lat, double lng, long timestamp) {
        sessions.addLast(new double[]{lat, lng, timestamp});
        if (sessions.size() > MAX_SIZE) {
            sessions.removeFirst();
        }
    }

    public static synchronized String getSessionList() {
        if (sessions.isEmpty()) {
            return "";
        }
        JSONArray array = new JSONArray();
        try {
            for (double[] s : sessions) {
                JSONObject item = new JSONObject();
                item.put("lat", s[0]);
                item.put("lng", s[1]);
                item.put("timestamp", (long) s[2]);
                array.put(item);
            }
        } catch (Exception e) {
            return "";
        }
        return array.toString();
    }
}
