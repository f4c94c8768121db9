/*
 * Generic contract: implementers receive intents of type T through handleBillIntent.
 */
package com.kf.universal.pay.onecar.manager

interface IHandleBillIntent<T> {
    fun handleBillIntent(intent: T)
}
