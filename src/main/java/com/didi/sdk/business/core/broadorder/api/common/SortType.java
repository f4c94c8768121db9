/*
 * Names two int sort constants, SORT_A as 0 and SORT_B as 1.
 */
package com.didi.sdk.business.core.broadorder.api.common;

public interface SortType {

    int SORT_A = 0;
    int SORT_B = 1;
}
