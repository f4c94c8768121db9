/*
 * Sets up SafetyGod in one init call. It picks a style from the app environment and logs it, then
 * starts the library with a live location provider. It routes the library's URL requests through
 * AppRouter and sets camera permission tips whose text follows the same style choice.
 */
package com.peltelin.driver.app.third.safetygod

import android.content.Context
import com.didi.safety.god.SafetyGodInfoProvider
import com.didi.safety.god.SafetyGodListener
import com.didi.safety.god.core.SafetyGod
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.api.LocationService
import com.peltelin.driver.R
import com.peltelin.driver.app.AppEnvironment
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object SafetyGodInitHelper {
    private const val URL = "https://security.driverapp.example"
    private const val TAG = "SafetyGodInitHelper"

    @JvmStatic
    fun init(context: Context) {
        // Style 1 is used when the Kf style is on and 4 otherwise; the value is reused below to
        // pick the tips text.
        val style = if (AppEnvironment.isKfStyle()) 1 else 4
        ApiLogger.getInstance().info(TAG, "style is:$style")
        SafetyGod.init(context, object : SafetyGodInfoProvider {
            // Latitude and longitude are read from LocationService on every call, so the library
            // gets the current values rather than ones captured at init.
            override fun getLatitude(): Double = LocationService.getInstance().lat

            override fun getLongitude(): Double = LocationService.getInstance().lng

            override fun getExtra(): String = ""
        }, URL, style)
        SafetyGod.setListener(object : SafetyGodListener {
            override fun onOpenUrl(url: String) {
                AppRouter.getInstance().openUrl(context, url)
            }

            override fun onJsonResult(jsonObject: JSONObject) {
            }
        })
        val tips = if (style == 1) {
            context.getString(R.string.kf_camera_permission_tips_window_content)
        } else {
            context.getString(R.string.hh_camera_permission_tips_window_content)
        }
        SafetyGod.setCameraPermissionTips(tips)
    }
}
