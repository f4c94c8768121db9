/*
 * Describes a non-compulsive location request that asks only for fine location and is not checked
 * when a page starts. It uses scene 1 and names LocationPermission as its checker class.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class OnClickModeSettingsPermission : PermissionServiceProvider.Permission {

    override fun getString(): Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun getDesc(): String = "定位"

    override fun checkOnPageStarted(): Boolean = false

    /**
     * Request code 2; the other permission classes here use 0, 3 and 1.
     */
    override fun getRequestCode(): Int = 2

    override fun getScene(): Int = 1

    override fun isCompulsive(): Boolean = false

    override fun getCheckerClz(): Class<LocationPermission> = LocationPermission::class.java

}
