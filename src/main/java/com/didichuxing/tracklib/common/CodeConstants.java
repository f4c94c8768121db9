/*
 * Three integer codes, 1 through 3, held as interface constants that are implicitly public static
 * final.
 */
package com.didichuxing.tracklib.common;

public interface CodeConstants {

    int CODE_1 = 1;

    int CODE_2 = 2;

    int CODE_3 = 3;
}
