package com.didi.sdk.business.core.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** 要求首页重新加载数据；值为原因（4：刷新，32：KC 首页）。 */
object HomeRequestTrigger {

    private val _requests = MutableLiveData<Int>()
    val requests: LiveData<Int> = _requests

    @JvmStatic
    fun request(reason: Int) {
        _requests.postValue(reason)
    }
}
