/*
 * Names two int type constants, TYPE_A as 3 and TYPE_B as 4.
 */
package com.didi.sdk.business.core.broadorder.api.common;

public interface FilterType {

    int TYPE_A = 3;

    int TYPE_B = 4;
}
