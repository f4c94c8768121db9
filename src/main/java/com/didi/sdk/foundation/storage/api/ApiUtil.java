/*
 * Declares a final class with no members that cannot be instantiated.
 */
package com.didi.sdk.foundation.storage.api;

public final class ApiUtil {
    private ApiUtil() {
        // hide constructor
    }
}
