/*
 * Pairs a kind code with a message string; the KIND constants name the codes 0 through 7.
 */
package com.didi.navi.outer.traffic;

public class ToastInfo {

    public static final int KIND_NONE = 0;
    public static final int KIND_INFO = 1;
    public static final int KIND_WARNING = 2;
    public static final int KIND_ERROR = 3;
    public static final int KIND_SUCCESS = 4;
    public static final int KIND_NOTICE = 5;
    public static final int KIND_HINT = 6;
    public static final int KIND_CUSTOM = 7;

    /**
     * Any int is accepted; a new instance starts at 0, which equals KIND_NONE, and info starts
     * null.
     */
    public int kind;
    public String info;

    public ToastInfo() {}

    @Override
    public String toString() {
        return "ToastInfo{" +
                "kind=" + kind +
                ", info='" + info + '\'' +
                '}';
    }
}
