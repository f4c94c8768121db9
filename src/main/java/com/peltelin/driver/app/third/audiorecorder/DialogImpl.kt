package com.peltelin.driver.app.third.audiorecorder

import androidx.fragment.app.DialogFragment
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class DialogImpl(private val dialog: DialogFragment) :
    AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog {
    override fun dismiss() {
        // Unlike dismiss(), this does not throw once the host state is saved.
        dialog.dismissAllowingStateLoss()
    }
}
