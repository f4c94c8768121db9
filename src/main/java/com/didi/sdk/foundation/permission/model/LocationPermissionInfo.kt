/*
 * Describes the location permission as a Permission record with one fine-location string, a fixed
 * request code, scene and label, and LocationPermission as its checker class.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

/**
 * [LocationPermission] 的权限声明
 */
internal class LocationPermissionInfo : Permission {

    override fun getString(): Array<String> {
        return arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun getRequestCode(): Int {
        // ACCESS_FINE_LOCATION 的请求码
        return 1
    }

    override fun getScene(): Int {
        return 4
    }

    override fun getDesc(): String {
        return "定位"
    }

    /**
     * Returning false means this permission is not checked when a page starts.
     */
    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }
    
    override fun isCompulsive() = false
    
}
