/*
 * A fixed table that maps indices 1 to 10 to integer levels between 65 and 100, alongside a
 * separate maximum of 120 and a default of 30.
 */
package com.didi.sdk.map.mappoiselect.util;

public class ZoomLevelTable
{
    public static final int indexOne = 1;
    public static final int indexTwo = 2;
    public static final int indexThree = 3;
    public static final int indexFour = 4;
    public static final int indexFive = 5;
    public static final int indexSix = 6;
    public static final int indexSeven = 7;
    public static final int indexEight = 8;
    public static final int indexNine = 9;
    public static final int indexTen = 10;
    private static final int LEVEL_30 = 30;
    private static final int LEVEL_65 = 65;
    private static final int LEVEL_70 = 70;
    private static final int LEVEL_73 = 73;
    private static final int LEVEL_74 = 74;
    private static final int LEVEL_75 = 75;
    private static final int LEVEL_85 = 85;
    private static final int LEVEL_90 = 90;
    private static final int LEVEL_95_A = 95;
    private static final int LEVEL_95_B = 95;
    private static final int LEVEL_100 = 100;
    private static final int LEVEL_120 = 120;

    public static int getMaxLevel()
    {
        // 120 is above every value that getValueForIndex can return.
        return 120;
    }

    public static int getValueForIndex(int index)
    {
        // The values do not rise with the index. Index 3 gives the peak of 100, index 8 the lowest
        // at 65, and index 9 climbs back to 73. Indices 4 and 5 share 95, matching the two equal
        // LEVEL_95 constants.
        switch (index)
        {
            case 1:
                return 85;
            case 2:
                return 90;
            case 3:
                return 100;
            case 4:
            case 5:
                return 95;
            case 6:
                return 75;
            case 7:
                return 70;
            case 8:
                return 65;
            case 9:
                return 73;
            case 10:
                return 74;
            default:
                // Any index outside 1 to 10, including 0 and negatives, returns 0, which is below
                // every table value.
                return 0;
        }
    }

    public static int getDefaultLevel()
    {
        // 30 is lower than every nonzero table value.
        return 30;
    }
}
