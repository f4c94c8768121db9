package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

class ToggleStateAction(private val toggleState: Int,
                        private val callback: LocationPermission.SwitchStateCheckCallback,
                        private val permission: PermissionServiceProvider.Permission) : () -> Unit {

    override fun invoke() {
        // Dispatches the location switch state: 0 off, 1 network only, 2 on, anything else GPS only
        when (toggleState) {
            0 -> callback.onSwitchOff(permission)

            1 -> callback.onNetworkOnly(permission)

            2 -> callback.onSwitchOn(permission)

            else -> callback.onGpsOnly(permission)
        }
    }
}
