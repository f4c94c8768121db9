/*
 * Counts down the dialog title once per second and closes the dialog when time runs out. Each tick
 * fills format with the formatted remaining time and writes it to holder's title view.
 */
package com.didi.sdk.business.core.carstatus.intercept

import com.didi.sdk.business.core.carstatus.view.TitleHolder
import com.didi.sdk.tools.utils.LocalCountDownTimer
import com.didi.sdk.tools.utils.TimeUtils

class TitleCountDownTimer(millis: Long,
                          private val holder: TitleHolder,
                          private val format: String,
                          private val dialog: OrderBoomInterceptDialog) : LocalCountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        holder.titleView.text = String.format(format, TimeUtils.getFormattedCountdown(millisUntilFinished))
    }

    override fun onZeroTimeTick(millisUntilFinished: Long) {
        // The zero-time tick redraws the title the same way as a normal tick.
        onTick(millisUntilFinished)
    }

    override fun onFinish() {
        // Closes the dialog through its static close handler, with null as the second argument.
        OrderBoomInterceptDialog.onCloseClick(dialog, null)
    }

}
