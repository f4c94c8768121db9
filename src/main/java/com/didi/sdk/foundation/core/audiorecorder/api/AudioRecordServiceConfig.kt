package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * 录音服务配置：由业务方实现，提供上下文及各业务能力
 */
interface AudioRecordServiceConfig {

    fun getAppContext(): Context

    fun isDebuggable(): Boolean

    fun getTopActivity(): FragmentActivity?

    fun getBizManagers(): AudioRecordBizManagers

    interface AudioRecordBizManagers {

        fun getLogger(): BizLogger?

        fun getEventTracker(): BizEventTracker?

        fun getPassportManager(): BizPassportManager?

        fun getOnlineStateManager(): BizOnlineStateManager?

        fun getOrderServingManager(): BizOrderServingManager?

        fun getTtsService(): TtsService?

        fun getAudioUploader(): BizAudioUploader?

        interface BizAudioUploader {
            fun upload(url: String, params: Map<String, Any?>, callback: UploadCallback)

            data class UploadResponse(val errno: Int, val errmsg: String?, val retry: Boolean)

            interface UploadCallback {
                fun onResponse(response: UploadResponse)
                fun onFailure(t: Throwable?)
            }
        }

        interface BizLogger {
            fun log(msg: String)
        }

        interface BizEventTracker {
            fun trackEvent(eventId: String, params: Map<String, Any?>)
        }

        interface BizPassportManager {
            fun getUserBusinessId(): String?
            fun getUserId(): String?
            fun getUserPhone(): String?
            fun getUserToken(): String?
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)
            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)
            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            fun isOrderServing(): Boolean
            fun getLatestRecordOrder(): BizOrder?
            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)
            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            interface TravelServingStateChangedListener {
                fun onTravelBegin()
                fun onTravelEnd(order: BizOrder?)
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            data class BizOrder(
                val orderId: String,
                val businessLineId: Int = 0,
                val isAllowRecord: Boolean = true,
                val targetDuration: Long = 0,
                val isCarpool: Boolean = false,
                val isOrderEnded: Boolean = false,
                val isTripEnded: Boolean = false
            )
        }

        interface TtsService {
            fun registerTtsListener(listener: TtsListener)
            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)
                fun onTtsStop(taskId: Int)
            }
        }
    }
}
