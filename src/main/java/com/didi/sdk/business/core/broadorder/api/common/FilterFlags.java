/*
 * Groups two named int constants, FLAG_A as 0 and FLAG_B as 1.
 */
package com.didi.sdk.business.core.broadorder.api.common;

public interface FilterFlags {
    int FLAG_A = 0;
    int FLAG_B = 1;
}
