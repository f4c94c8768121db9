/*
 * Closes a nullable Closeable, ignoring any Throwable, and returns the receiver.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

/**
 * IO流关闭
 * @receiver 可关闭的
 */
fun Closeable?.closeQuietly(): Closeable? {
    if (this != null) {
        try {
            close()
        } catch (throwable: Throwable) {
            // 忽略关闭时的异常
        }
    }
    return this
}
