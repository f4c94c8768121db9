/*
 * Declares a recognition task's init, cancel and release; cancel can suppress its callback.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    abstract fun init(): IRecognizeTask

    abstract fun cancelRecognizeTask(needCallback: Boolean)

    abstract fun release()
}
