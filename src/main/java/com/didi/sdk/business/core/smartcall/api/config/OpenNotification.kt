/*
 * Single-callback contract that SmartCall stores and returns from getOpenNotification.
 */
package com.didi.sdk.business.core.smartcall.api.config

interface OpenNotification {
    fun openNotification()
}
