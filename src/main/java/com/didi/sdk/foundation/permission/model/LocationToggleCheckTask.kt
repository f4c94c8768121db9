package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.SwitchConfigProvider
import com.didi.sdk.tools.utils.Schedulers as ThreadHelper

class LocationToggleCheckTask(private val callback: LocationPermission.SwitchStateCheckCallback,
                                        private val permission: PermissionServiceProvider.Permission) : () -> Unit {

    override fun invoke() {
        val toggleState = SwitchConfigProvider.instance.getState()
        ThreadHelper.executeOnMainThread(ToggleStateAction(toggleState, callback, permission))
    }
}
