package com.didi.sdk.business.core.broadorder.api

import android.app.Application

/** 展示播报订单的应用。 */
interface OrderApp {
    val app: Application
}
