/*
 * Holds two process-wide listener lists and fans out app lifecycle events (active, background) and
 * container visibility events (appear, disappear) to them. Listeners join through the add methods,
 * and each dispatch method calls every listener of its list in the order they were added.
 */
package com.didi.drn.lifecycle

object DRNState {

    interface DRNAppStateListener {
        fun onActive()
        fun onBackground()
    }

    interface DRNContainerStateListener {
        fun onAppear()
        fun onDisAppear()
    }


    /**
     * Duplicates are kept, so a listener added twice is called twice per event.
     */
    private val sDRNAppStateListener: ArrayList<DRNAppStateListener> = ArrayList<DRNAppStateListener>()

    private val sDRNContainerStateListeners: ArrayList<DRNContainerStateListener> = ArrayList<DRNContainerStateListener>()

    fun addAppObserver(listener: DRNAppStateListener) {
        sDRNAppStateListener.add(listener)
    }

    fun addDRNContainerObserver(listener: DRNContainerStateListener) {
        sDRNContainerStateListeners.add(listener)
    }


    fun onActive() {
        // The try wraps the whole loop, so an exception from one listener skips the listeners
        // after it; the exception is printed, not rethrown.
        try {
            for (listener in sDRNAppStateListener) {
                listener.onActive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBackground() {
        try {
            for (listener in sDRNAppStateListener) {
                listener.onBackground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAppear() {
        // As in onActive, one failing container listener stops delivery to the listeners after it.
        try {
            for (listener in sDRNContainerStateListeners) {
                listener.onAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDisAppear() {
        try {
            for (listener in sDRNContainerStateListeners) {
                listener.onDisAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
