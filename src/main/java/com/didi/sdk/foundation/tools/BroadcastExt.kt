package com.didi.sdk.foundation.tools

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 发送应用内广播
 */
fun sendAction(action: String) {
    LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent(action))
}
