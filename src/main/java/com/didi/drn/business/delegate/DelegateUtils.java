/*
 * Non-instantiable holder: a private constructor and no other members.
 */
package com.didi.drn.business.delegate;

public final class DelegateUtils {
    private DelegateUtils() {
    }
}
