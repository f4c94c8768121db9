/*
 * Reads settings that all live under one remote config name: whether the feature is allowed,
 * whether tracking is on, and which resources to download. The resource list arrives as a JSON
 * string. When the parameter is unset, the string from SpeechResDefaultConfig is used instead, and
 * the JSON is parsed into DownloadModel entries.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.util.GsonUtils
import com.didi.speech.res.utils.LogUtils
import com.didi.speech.res.utils.SpeechConfigUtil as PushConfig
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SpeechResConfig {
    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_ENABLE_TRACK = "resEnableTrack"
    private const val KEY_RES_LIST = "resList"

    fun allow(): Boolean {
        return PushConfig.allow(SPEECH_RES_CONFIG)
    }

    fun enableTrack(): Boolean {
        // The default of 1 leaves tracking on when the parameter is unset. Casting to Number
        // accepts any numeric type, so 1.0 or 1.9 truncate to 1 and also count as enabled.
        return (PushConfig.getParam(
            SPEECH_RES_CONFIG,
            KEY_ENABLE_TRACK,
            1
        ) as Number).toInt() == 1
    }

    fun getDownloadResList(): List<DownloadModel> {
        val json = PushConfig.getParam(
            SPEECH_RES_CONFIG, KEY_RES_LIST, SpeechResDefaultConfig.defaultResListConfig
        ) as String
        val type = object : TypeToken<List<DownloadModel>>() {
        }.type
        val list = convertJSON<DownloadModel>(json, type)
        LogUtils.i("download res list:$list")
        return list
    }

    /**
     * An empty string or any parse failure yields an empty list instead of throwing, and a
     * failure's stack trace is logged.
     */
    private fun <T> convertJSON(json: String, type: Type): List<T> {
        if (TextUtils.isEmpty(json)) return ArrayList()

        var list: List<T>? = null
        try {
            list = GsonUtils.fromJson(json, type)
        } catch (ex: Throwable) {
            LogUtils.e(
                "config json error:${Log.getStackTraceString(
                    ex
                )}"
            )
        }
        return list ?: ArrayList()
    }
}
