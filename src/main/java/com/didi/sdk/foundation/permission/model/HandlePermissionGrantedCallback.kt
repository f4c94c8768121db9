/*
 * Reacts to the outcome of a location switch check for a permission. When the switch is on, it
 * reports the grant, notifies the caller and hides the home message card. Every other state goes
 * to LocationPermission.handlePermissionToggleError with the matching LocationToggleDef constant,
 * the activity and the caller's callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LocationToggleDef
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider

class HandlePermissionGrantedCallback(private val callback: PermissionServiceProvider.RequestCallback?,
                                      private val locationPermission: LocationPermission,
                                      private val activity: FragmentActivity) : LocationPermission.SwitchStateCheckCallback {

    override fun onSwitchOn(permission: PermissionServiceProvider.Permission) {
        // The grant is reported before the caller is notified.
        PermissionReporter.getInstance().reportGranted(2, permission)
        // The callback may be null; the safe call then skips notifying, while the report and the
        // card hiding still run.
        callback?.onGranted(permission)
        locationPermission.hideHomeMsgCard(permission)
    }

    override fun onSwitchOff(permission: PermissionServiceProvider.Permission) =
        locationPermission.handlePermissionToggleError(activity, callback, permission, LocationToggleDef.OFF)

    override fun onGpsOnly(permission: PermissionServiceProvider.Permission) =
        locationPermission.handlePermissionToggleError(activity, callback, permission, LocationToggleDef.GPS_ONLY)

    /**
     * Network-only is passed on as POWER_SAVE rather than as a constant of its own name.
     */
    override fun onNetworkOnly(permission: PermissionServiceProvider.Permission) =
        locationPermission.handlePermissionToggleError(activity, callback, permission, LocationToggleDef.POWER_SAVE)
}
