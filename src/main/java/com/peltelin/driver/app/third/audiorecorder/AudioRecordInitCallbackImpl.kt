package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didichuxing.security.safecollector.SafeCollector

class AudioRecordInitCallbackImpl(private val app: Application) :
    AudioRecorderInitHelper.LoadRecordConfigCallback {
    override fun onSucceed(recordConfig: AudioRecorderInitHelper.BizAudioRecordConfig) {
        AudioRecordBizInfo.setUp(recordConfig.bizTag, recordConfig.bizName)
        AudioRecordManager.getInstance().register(recordConfig, AudioRecordServiceConfigImpl(recordConfig, app))
        AudioRecordServingCacheManager.startRecord(AudioRecordServingStartType.TYPE_RECORD_CACHE_INIT)
    }

    class AudioRecordServiceConfigImpl(
        recordConfig: AudioRecorderInitHelper.BizAudioRecordConfig,
        private val app: Application
    ) : AudioRecordServiceConfig {

        private val bizManagers = AudioRecorderInitHelper.BizAudioRecordBizManagers(recordConfig)

        override fun getAppContext(): Context {
            return app
        }

        override fun isDebuggable(): Boolean {
            return SafeCollector.isDebuggable(app)
        }

        override fun getTopActivity(): FragmentActivity? {
            return BusinessApi.getInstance().getTopActivity()
        }

        override fun getBizManagers(): AudioRecordServiceConfig.AudioRecordBizManagers {
            return bizManagers
        }
    }
}
