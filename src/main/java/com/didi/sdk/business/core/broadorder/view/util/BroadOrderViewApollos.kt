/*
 * String keys for two card-text entries, the strived card and the passenger-cancel card, each
 * paired with parameter names for title, subtitle and tts.
 */
package com.didi.sdk.business.core.broadorder.view.util

class BroadOrderViewApollos {

    companion object {
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

        /**
         * Both cards use the same parameter strings, so each subtitle constant equals its title
         * and tts counterparts only in naming pattern, holding "subtitle" for either card.
         */
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE  = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"

    }
}
