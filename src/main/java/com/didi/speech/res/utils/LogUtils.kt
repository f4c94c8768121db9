/*
 * Wraps Android Log with a shared tag prefix and a debug switch. Verbose, debug and info output is
 * dropped unless debug is on, but warnings and errors are always written. Every overload except
 * the Throwable one asserts msg with !!, so a null message throws once that call would log.
 */
package com.didi.speech.res.utils

import android.util.Log

object LogUtils {
    private var isDebug = false
    /**
     * Prepended to every tag: prefix "App_" with tag "Net" gives "App_Net". It is empty until
     * setTagPrefix is called.
     */
    private var TAG_PREFIX = ""
    // 默认的tag
    private const val DEFAULT_TAG = "SpeechRes"

    fun setTagPrefix(tagPrefix: String) {
        TAG_PREFIX = tagPrefix
    }

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    fun v(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        Log.v(TAG_PREFIX + tag, msg!!)
    }

    fun d(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        Log.d(TAG_PREFIX + tag, msg!!)
    }
    fun d(msg: String?) {
        if (!isDebug) {
            return
        }
        Log.d(TAG_PREFIX + DEFAULT_TAG, msg!!)
    }
    fun i(msg: String?) {
        i(DEFAULT_TAG, msg)
    }
    fun i(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        Log.i(TAG_PREFIX + tag, msg!!)
    }

    fun w(tag: String, msg: String?) {
        Log.w(TAG_PREFIX + tag, msg!!)
    }

    fun e(msg: String?) {
        Log.e(TAG_PREFIX + DEFAULT_TAG, msg!!)
    }

    fun e(tag: String, msg: String?) {
        Log.e(TAG_PREFIX + tag, msg!!)
    }

    /**
     * This is the only overload that passes msg through without the non-null assertion.
     */
    fun e(tag: String, msg: String?, t: Throwable?) {
        Log.e(TAG_PREFIX + tag, msg, t)
    }
}
