package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import kotlinx.coroutines.CoroutineScope

// Coroutine body that asks the server whether the order can be taken and reports the outcome.
class CheckStriveOrderCoroutine(private val oid: String,private val checkResultBlock: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        SFCHomeApi.checkStriveOrder(oid,CheckStriveOrderCallback(checkResultBlock))
    }
}
