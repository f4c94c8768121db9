/*
 * Matches OnOrderServingPermission in permission, scene, compulsion and checker, but it is not
 * checked when a page starts and it uses request code 1.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.os.Build
import com.didi.sdk.business.api.PermissionServiceProvider

class OnStartOffPermission : PermissionServiceProvider.Permission {

    override fun getString(): Array<String> {
        // From Q onward, background location is requested on its own, without fine location beside
        // it.
        return arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        } else Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun getDesc(): String = "定位"

    override fun checkOnPageStarted(): Boolean = false

    override fun getRequestCode(): Int = 1

    override fun getScene(): Int = 2

    override fun isCompulsive(): Boolean = true

    override fun getCheckerClz(): Class<LocationPermission> = LocationPermission::class.java

}
