/*
 * Fetches a voice clip by URL and hands its bytes to one of two listeners, using the shared
 * PushConfig singleton for download and cache state. A call first drops an empty URL, then skips a
 * URL already downloading, then serves cached data without a network request. Otherwise it marks
 * the URL in PushConfig, issues a DownLoadRequest and handles the result in a callback.
 * PlayVoiceListener is mostly offered the data first, with DownLoadListener as the fallback. Set
 * the play listener before startDownLoad so it receives these calls.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.AudioApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtils

class Download @JvmOverloads constructor(var listener: DownLoadListener? = null) {
    private var mPlayVoiceListener: PlayVoiceListener? = null

    fun setPlayVoiceListener(playVoiceListener: PlayVoiceListener) {
        this.mPlayVoiceListener = playVoiceListener
    }

    @JvmOverloads
    fun startDownLoad(
            msgId: String? = null,
            voiceUrl: String?,
            @AudioApi.Priority
            priority: Int = 3,
            extInfo: String? = null,
            isMemoryCache: Boolean = true) {
        // Only the play listener hears about an empty URL; DownLoadListener gets nothing.
        if (StringUtils.isEmpty(voiceUrl)) {
            if (mPlayVoiceListener != null) {
                mPlayVoiceListener!!.onError()
            }
            return
        }

        // 避免语音队列重复下载，以及同一条消息重复下载
        if (PushConfig.getInstance().isDownloading(voiceUrl)) {
            return
        }

        //这里判断语音是否已经缓存
        if (PushConfig.getInstance().isCached(voiceUrl)) {
            // 先向上层调用，查看是否已处理播放，若无处理，则交给 listener
            if (mPlayVoiceListener != null &&
                    mPlayVoiceListener!!
                            .onPlay(voiceUrl, msgId, PushConfig.getInstance().getVoiceData(voiceUrl), priority, extInfo)) {

            } else if (listener != null) {
                listener!!.onVoiceCached(voiceUrl, msgId, PushConfig.getInstance().getVoiceData(voiceUrl), priority, extInfo)
            }
            return
        }
        // Records the URL's state before the request; both callbacks clear it with
        // removeDownloading.
        PushConfig.getInstance().setDownloadState(voiceUrl, 1)
        val downLoadRequest = DownLoadRequest()
        val netRequestCallback = object : NetRequestCallback<ByteArray> {
            override fun onReceiveResponse(url: String?, bytes: ByteArray?) {
                PushConfig.getInstance().saveVoice(url, bytes, isMemoryCache)
                PushConfig.getInstance().removeDownloading(url)
                // When the saved file exists, DownLoadListener gets the data directly and onPlay
                // is not consulted.
                if (PushConfig.getInstance().isFileExists(url)) {
                    listener?.onVoiceCached(url, msgId, bytes, priority, extInfo)
                } else {
                    if (!(mPlayVoiceListener != null &&
                                    mPlayVoiceListener!!
                                            .onPlay(url, msgId, bytes, priority, extInfo))) {
                        listener?.onDownloadSuccess(url, msgId, bytes, priority, extInfo)
                    }
                }
                PushConfig.getInstance().removeDownloading(url)
            }


            override fun onReceiveError(downloadUrl: String?, response: BaseNetResponse) {
                PushConfig.getInstance().removeDownloading(voiceUrl)
                mPlayVoiceListener?.onError()
            }
        }

        downLoadRequest.download(netRequestCallback, voiceUrl!!)
    }

}
