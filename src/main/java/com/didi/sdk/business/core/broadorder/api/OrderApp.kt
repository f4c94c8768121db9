package com.didi.sdk.business.core.broadorder.api

import android.app.Application

/** The app that the broadcast orders are shown in. */
interface OrderApp {
    val app: Application
}
