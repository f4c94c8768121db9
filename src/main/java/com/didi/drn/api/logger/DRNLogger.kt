/*
 * Defines a one-method contract for sending a single string message to a log.
 */
package com.didi.drn.api.logger

/**
 * DRN日志器接口
 */
interface DRNLogger {
    fun log(msg: String)
}
