/*
 * Reports whether the device is in a call, meaning off-hook or ringing. It queries
 * TelephonyManager through the application context. With no context, no service, or a query that
 * throws, it falls back to sCurrCallState. Nothing here ever changes that field from
 * CALL_STATE_IDLE, so in those cases the answer is false.
 */
package com.didi.sdk.foundation.core.audiorecorder.util

import android.content.Context
import android.telephony.TelephonyManager

import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.peltelin.driver.util.SystemServiceUtil

internal class CallStateReceiver {

    companion object {

        private var sCurrCallState = TelephonyManager.CALL_STATE_IDLE

        fun isCalling(context: Context?): Boolean {
            val tm = (context?.applicationContext?.let {
                SystemServiceUtil.getSystemService(it, Context.TELEPHONY_SERVICE)
            }) as? TelephonyManager
            var state = sCurrCallState
            if (tm != null) {
                try {
                    state = tm.callState
                    AudioRecordBizHolder.getLogger().log("CallStateReceiver -> 通话状态：$state")
                } catch (e: Exception) {
                }
            }
            return state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING
        }
    }

}
