// Stand-in for the Hawaii engine's string helper.
package com.didi.hawaii.utils;

public class StringUtil {
    public static boolean isEmpty(String s) { return s == null || s.length() == 0; }
}
