package com.peltelin.driver.order_serving.serving.util

internal object EndChargeDelayBehaviorMonitor_detectorsClosure2 : () -> MutableList<EndChargeDelayBehaviorMonitor.Detector> {
    override fun invoke() = mutableListOf<EndChargeDelayBehaviorMonitor.Detector>()
}
