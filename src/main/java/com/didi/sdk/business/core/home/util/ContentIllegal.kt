/*
 * Treats null, empty, and the literal strings "null" or "[]" as illegal content.
 */
package com.didi.sdk.business.core.home.util

fun String?.contentIllegal(): Boolean {
    if (this.isNullOrEmpty() || this == "null" || this == "[]") {
        return true
    }
    return false
}
