/*
 * Relays title bar height changes to registered listeners, and keeps the last height so a late
 * listener gets it at once. It also holds a LiveData for the container data.
 */
package com.didi.sdk.business.core.home.util

import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.HomeContainerData
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object HomeContainerManager : IHomeContainerListener{

    /**
     * Backed by a ConcurrentHashMap, so adding the same listener twice keeps one entry.
     */
    private val listeners = Collections.newSetFromMap(ConcurrentHashMap<IHomeContainerListener, Boolean>())
    private var titleBarHeight = 0

    /** What the home container shows over a business page; the home page posts it. */
    val dataLiveData = MutableLiveData<HomeContainerData?>()

    fun registerHomeContainerListener(listener: IHomeContainerListener){
        listeners.add(listener)
        // A height of zero means none has been reported yet, so nothing is replayed.
        if(titleBarHeight > 0){
            listener.onTitleBarHeightChanged(titleBarHeight)
        }
    }

    fun unregisterHomeContainerListener(listener: IHomeContainerListener){
        listeners.remove(listener)
    }

    override fun onTitleBarHeightChanged(titleBarHeight: Int) {
        this.titleBarHeight = titleBarHeight
        // A snapshot is iterated so listeners added or removed during dispatch do not affect this
        // round.
        val tmp = ArrayList(listeners)
        for (listener in tmp){
            listener.onTitleBarHeightChanged(titleBarHeight)
        }
    }
}
