package com.didi.sdk.foundation.permission.model

object HundredseventythreemtqvzbClosure : () -> LocationPermission {

    override fun invoke() = LocationPermission()
}
