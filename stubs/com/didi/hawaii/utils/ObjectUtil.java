// Stand-in for the Hawaii engine's object helper.
package com.didi.hawaii.utils;

public class ObjectUtil {
    public static boolean isEqual(Object a, Object b) { return a == null ? b == null : a.equals(b); }
}
