// Stand-in for the Hawaii engine's clock.
package com.didi.hawaii.utils;

public class HWSystem {
    public static long currentTime() { return System.currentTimeMillis(); }
}
