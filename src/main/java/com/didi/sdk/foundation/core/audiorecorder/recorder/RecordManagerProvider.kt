/*
 * Returns AudioRecordManager.getInstance() on each call, so callers can use the recorder lookup as
 * a plain function.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder

import com.didi.sdk.audiorecorder.AudioRecordManager

internal object RecordManagerProvider: () -> AudioRecordManager{
    override fun invoke(): AudioRecordManager {
        return AudioRecordManager.getInstance()
    }

}
