/*
 * Packs a toggle state, a switch-state callback and a permission into a no-argument function, so
 * dispatching to the matching callback method waits until the function is invoked.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.LocationToggleDef
import com.didi.sdk.business.api.PermissionServiceProvider

class ToggleStateAction(private val toggleState: Int,
                        private val callback: LocationPermission.SwitchStateCheckCallback,
                        private val permission: PermissionServiceProvider.Permission) : () -> Unit {

    /**
     * Each invocation calls exactly one callback method with the stored permission, so invoking
     * twice calls it twice.
     */
    override fun invoke() {
        // Dispatches the location switch state: 0 off, 1 GPS only, 2 network only (power saving), anything else on
        when (toggleState) {
            LocationToggleDef.OFF -> callback.onSwitchOff(permission)

            LocationToggleDef.GPS_ONLY -> callback.onGpsOnly(permission)

            LocationToggleDef.POWER_SAVE -> callback.onNetworkOnly(permission)

            else -> callback.onSwitchOn(permission)
        }
    }
}
