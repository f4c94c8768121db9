/*
 * Reports a voice assistant card display as a tracked event, tagged with the order when known.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.OmegaTracker

class VoiceAssistantOmegaUtil {
    companion object {
        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val param = mutableMapOf<String, Any>().apply {
                // A null orderId still sends the event, just without order_id.
                orderId?.let { put("order_id", it) }
            }
            OmegaTracker.getInstance().track(
                "hh_voice_assistant_card_sw", param
            )
        }
    }
}
