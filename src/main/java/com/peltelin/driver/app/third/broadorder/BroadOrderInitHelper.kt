package com.peltelin.driver.app.third.broadorder

import android.app.Application
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig as BroadOrderConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import kotlin.jvm.JvmStatic

object BroadOrderInitHelper {

    private const val TAG: String = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        BroadOrderManager.getInstance().setCurrentOrder(BroadOrderConfig.Builder().setApp(app).build())
    }
}
