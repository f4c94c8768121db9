/*
 * Integer mode constants; MODE_NONE marks the absence of any mode.
 */
package com.didi.sdk.business.api.serving.constants;

public interface Mode {
    /**
     * 空占位，表示没有模式
     */
    int MODE_NONE = 0;
    int MODE_1 = 1;
    int MODE_2 = 2;
}
