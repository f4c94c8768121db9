package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.UserInfo
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateServiceHelper
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory
import com.didi.sdk.foundation.core.audiorecorder.AudioRecorderBuildConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.peltelin.driver.app.AppEnvironment
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 行程录音初始化：加载业务录音配置，交给回调注册录音服务
 */
object AudioRecorderInitHelper {

    private const val TAG = "AudioRecorderInitHelper"

    @JvmStatic
    fun init(app: Application, callback: LoadRecordConfigCallback) {
        val bizTag = if (AppEnvironment.isKfStyle()) AudioRecorderBuildConfig.kfTag else AudioRecorderBuildConfig.hhTag
        val config = BizAudioRecordConfig(bizTag, AppEnvironment.getAppKey())
        log("$TAG -> record config loaded: $bizTag")
        callback.onSucceed(config)
    }

    @JvmStatic
    fun log(msg: String) {
        ApiLogger.getInstance().log(TAG, msg)
    }

    interface LoadRecordConfigCallback {
        fun onSucceed(recordConfig: BizAudioRecordConfig)
    }

    /** 业务录音配置：录音目录、采样参数、上传地址及业务标识 */
    class BizAudioRecordConfig(val bizTag: String, @get:JvmName("bizName") val bizName: String) : AudioRecordConfig {
        override fun getRecordDir(): File = AudioDirProvider()
        override fun getSampleRate(): Int = 16000
        override fun getBitRate(): Int = getSampleRate() * 16 // 16 位单声道 PCM
        override fun getMaxFileSize(): Long = 5L * 1024 * 1024
        override fun getAudioFormat(): String = "pcm"
        override fun getUploadUrl(): String = ApiConfig.getInstance().apiV1DriverUrl + "dUploadRecord/index"
        override fun getSceneName(): String = "record_in_trip"
        override fun getRecordSource(): String = "driver"
        override fun getBizName(): String = bizName
        override fun getBizType(): String = bizTag
        override fun getBizSource(): String = "app"
    }

    /** 录音服务所需的业务能力：日志、埋点、账号、出收车、服务中订单、上传 */
    class BizAudioRecordBizManagers(private val recordConfig: BizAudioRecordConfig) :
        AudioRecordServiceConfig.AudioRecordBizManagers {

        private val loginListeners = CopyOnWriteArraySet<BizPassportManager.LoginStateChangedListener>()

        init {
            DriverInfoService.getInstance().addLoginStateChangedListener { isLogin ->
                loginListeners.forEach { it.onLoginStateChanged(isLogin) }
            }
        }

        override fun getLogger() = AudioRecordServiceConfig.AudioRecordBizManagers.BizLogger { log(it) }

        override fun getEventTracker() = AudioRecordServiceConfig.AudioRecordBizManagers.BizEventTracker { id, params ->
            OmegaTracker.getInstance().track(id, params + ("biz_tag" to recordConfig.bizTag))
        }

        override fun getPassportManager(): BizPassportManager = object : BizPassportManager {
            override fun getUserBusinessId(): String = recordConfig.bizTag
            override fun getUserId(): String? = UserInfo.getInstance().uid
            override fun getUserPhone(): String? = UserInfo.getInstance().phone
            override fun getUserToken(): String? = UserInfo.getInstance().ticket
            override fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
                loginListeners.add(listener)
            }

            override fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
                loginListeners.remove(listener)
            }
        }

        private val onlineListeners = java.util.concurrent.ConcurrentHashMap<BizOnlineStateManager.OnlineStateChangedListener, OnlineStateBusinessServiceProvider.OnlineStateListener2>()

        override fun getOnlineStateManager() = object : BizOnlineStateManager {
            override fun isOnline() = OnlineStateServiceHelper.getInstance().isOnline()

            override fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
                val bridge = object : OnlineStateBusinessServiceProvider.OnlineStateListener2 {
                    override fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?) = listener.onOnlineStateChanged(true, triggeredBySetOnline)
                    override fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?) = listener.onOnlineStateChanged(false, triggeredBySetOnline)
                    override fun onStartOffFail(triggeredBySetOnline: Boolean) {}
                    override fun onEndOffFail(triggeredBySetOnline: Boolean) {}
                }
                if (onlineListeners.putIfAbsent(listener, bridge) == null) {
                    OnlineStateServiceHelper.getInstance().provider?.registerListener(bridge)
                }
            }

            override fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
                onlineListeners.remove(listener)?.let { OnlineStateServiceHelper.getInstance().provider?.unregisterListener(it) }
            }
        }

        override fun getOrderServingManager() = AudioRecordServingCacheManager

        override fun getViewService() = object : BizViewService {
            override fun getPermissionFloatCardView(context: Context) = PermissionFloatCardViewImpl(context)

            override fun showDialog(
                activity: FragmentActivity, title: String?, content: String?,
                negativeText: String?, positiveText: String?, listener: BizViewService.OnDialogClickListener
            ): BizViewService.BizDialog {
                val info = DialogServiceProvider.DialogInfo.Builder().title(title).content(content)
                    .addButton(DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder().text(positiveText).primary(true).build())
                    .addButton(DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder().text(negativeText).build())
                    .build()
                val fragment = HHDialogFactory().createFragment(info)
                val dialog = DialogImpl(fragment)
                // 按钮从 1 计数，第一个为确认
                fragment.onButtonClickListener = DialogServiceProvider.OnButtonClickListener { which, _, _ -> listener.onClick(dialog, which == 1) }
                fragment.show(activity.supportFragmentManager, TAG)
                return dialog
            }
        }

        override fun getTtsService() = null

        override fun getAudioUploader() = AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader { url, params, callback ->
            NetManager.getInstance().execute(NetRequest.Builder().url(url).addParams(params).build(), AudioUploadCallbackImpl(callback))
        }
    }
}
