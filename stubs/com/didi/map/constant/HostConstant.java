// Stand-in for the map SDK's host settings: the route server is a setting (default this machine).
package com.didi.map.constant;

public class HostConstant {
    public static boolean ISENCRYPT = true;
    private static String routeServer = "http://127.0.0.1";

    public static String getROUTE_SERVER() { return routeServer; }

    public static void setROUTE_SERVER(String host) { routeServer = host; }
}
