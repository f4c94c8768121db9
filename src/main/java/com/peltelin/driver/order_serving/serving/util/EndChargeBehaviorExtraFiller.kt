package com.peltelin.driver.order_serving.serving.util

import android.content.Intent

internal class EndChargeBehaviorExtraFiller(private val behaviorEnum: Int) : (Intent) -> Intent {
    override fun invoke(intent: Intent): Intent {
        intent.putExtra("behavior", behaviorEnum)
        return intent
    }
}
