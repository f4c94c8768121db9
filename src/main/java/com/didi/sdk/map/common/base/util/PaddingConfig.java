/*
 * Holds fixed padding values: a maximum of 120, a default of 30, and a lookup from step number to
 * padding. The step constants are the case labels of getPadding, so callers pass one of them to
 * get its padding.
 */
package com.didi.sdk.map.common.base.util;

public class PaddingConfig {
    private static final int maxPadding = 120;


    public static final int singleStep = 1;
    public static final int doubleStep = 2;
    public static final int tripleStep = 3;
    public static final int quadStep = 4;
    public static final int quintStep = 5;
    public static final int sextStep = 6;
    public static final int septStep = 7;
    public static final int octStep = 8;
    public static final int nonaStep = 9;
    public static final int decaStep = 10;
    public static final int fifteenStep = 15;
    public static final int sixteenStep = 16;

    private static final int padding100 =100;
    private static final int padding95 =95;
    private static final int padding90 =90;
    private static final int padding75 =75;
    private static final int padding70 =70;
    private static final int padding74 =74;
    private static final int padding73 =73;
    private static final int padding60 =60;
    private static final int padding30 =30;

    private static final int padding85 =85;
    private static final int padding68 =68;

    private static final int padding65 =65;
    private static final int padding95Alt =95;


    public static int getMaxPadding() {
        return maxPadding;
    }

    public static int getDefaultPadding() {
        return padding30;
    }

    /**
     * The values do not follow step order. Step 3 gives 100, steps 4 and 5 both give 95, and steps
     * 9 and 10 give 73 and 74. Steps 11 to 14, anything above 16, zero and negatives fall to the
     * default branch and return 0. A caller therefore cannot tell an unknown step apart from a
     * zero padding.
     */
    public static int getPadding(int level) {
        switch (level) {
            case singleStep:
                return padding85;
            case doubleStep:
                return padding90;
            case tripleStep:
                return padding100;
            case quadStep:
                return padding95;
            case quintStep:
                return padding95;
            case sextStep:
                return padding75;
            case septStep:
                return padding70;
            case octStep:
                return padding65;
            case nonaStep:
                return padding73;
            case decaStep:
                return padding74;
            case fifteenStep:
                return padding60;
            case sixteenStep:
                return padding68;
            default:
                return 0;
        }
    }
}
