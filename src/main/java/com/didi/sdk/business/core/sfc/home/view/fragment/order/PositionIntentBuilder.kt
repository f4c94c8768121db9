/*
 * Function object that writes a stored list position into an intent as an extra and returns that
 * intent for chaining.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.content.Intent
import kotlin.jvm.internal.Lambda

internal class PositionIntentBuilder(private val position: Int) : Lambda<Intent>(1), (Intent) -> Intent {
    override fun invoke(intent: Intent): Intent {
        return intent.putExtra("param_sfc_match_order_list_position", position)
    }
}
