package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class OnJsCallPermission : PermissionServiceProvider.Permission {

    override fun getString(): Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun getDesc(): String = "定位"

    override fun checkOnPageStarted(): Boolean = false

    override fun getRequestCode(): Int = 4

    override fun getScene(): Int = LocationPermission.SCENE_JS_CALL

    override fun isCompulsive(): Boolean = false

    override fun getCheckerClz(): Class<LocationPermission> = LocationPermission::class.java
}
