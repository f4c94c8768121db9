package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didichuxing.foundation.spi.ServiceLocator
import com.didichuxing.security.safecollector.SafeCollector

class AudioRecordInitCallbackImpl(private val app: Application) :
    AudioRecorderInitHelper.LoadRecordConfigCallback {
    override fun onSucceed(recordConfig: AudioRecorderInitHelper.BizAudioRecordConfig) {
        AudioRecordBizInfo.setUp(recordConfig.bizTag, recordConfig.bizName)
        ServiceLocator.getService(AudioRecordServiceProvider::class.java).get()?.init(recordConfig, AudioRecordServiceConfigImpl(recordConfig, app))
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
            return ActivityStackManager.getInstance().topActivity as? FragmentActivity
        }

        override fun getBizManagers(): AudioRecordServiceConfig.AudioRecordBizManagers {
            return bizManagers
        }
    }
}
