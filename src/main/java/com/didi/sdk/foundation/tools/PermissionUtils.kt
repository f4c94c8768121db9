package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.appContext

object PermissionUtils {

    /** Whether the app may follow the phone's calls (needed for the incoming-call reminder). */
    @JvmStatic
    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED
}
