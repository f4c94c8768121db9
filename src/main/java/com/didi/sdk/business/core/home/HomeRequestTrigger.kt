package com.didi.sdk.business.core.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Asks the home page to load its data again; the value is the reason (4: refresh, 32: KC home page). */
object HomeRequestTrigger {

    private val _requests = MutableLiveData<Int>()
    val requests: LiveData<Int> = _requests

    @JvmStatic
    fun request(reason: Int) {
        _requests.postValue(reason)
    }
}
