package com.didi.sdk.foundation.permission.model

object LocationPermissionFactory : () -> LocationPermission {

    override fun invoke() = LocationPermission()
}
