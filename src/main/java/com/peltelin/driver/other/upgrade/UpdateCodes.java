/*
 * Groups fifteen named integer constants, 1 through 5 and -1 through -10, each equal to the number
 * in its name.
 */
package com.peltelin.driver.other.upgrade;

public final class UpdateCodes {
    public static final int code1 = 1;
    public static final int code2 = 2;
    public static final int code3 = 3;
    public static final int code4 = 4;
    public static final int code5 = 5;
    public static final int codeMinus1 = -1;
    public static final int codeMinus2 = -2;
    public static final int codeMinus3 = -3;
    public static final int codeMinus4 = -4;
    public static final int codeMinus5 = -5;
    public static final int codeMinus6 = -6;
    public static final int codeMinus7 = -7;
    public static final int codeMinus8 = -8;
    public static final int codeMinus9 = -9;
    public static final int codeMinus10 = -10;

    /**
     * The private constructor keeps the class from being instantiated, leaving only the static
     * constants usable.
     */
    private UpdateCodes() {
    }
}
