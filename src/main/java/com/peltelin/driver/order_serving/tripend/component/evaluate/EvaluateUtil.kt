/*
 * Reports an evaluate option to OrderServingTracker, sending 1 when the option is 1 and 0 for any
 * other value.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.OrderServingTracker

class EvaluateUtil {

  companion object {

    @JvmStatic
    fun handleDriverOmega(optionState: Int) {

      val resolvedState = if (optionState == 1) 1 else 0

      OrderServingTracker
        .Companion
        .trackEvaluateOption(resolvedState)

    }
  }
}
