/*
 * Contract for sending a named report along with a map of collected values.
 */
package com.didi.tools.jvmti.report

interface Reporter {
    fun report(key: String, info : Map<String,Any>)
}
