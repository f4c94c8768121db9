package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * 数据源
 */
interface IVoiceDataSource {
    /**
     * 开启拾音
     */
    abstract fun start()

    /**
     * 关闭拾音
     */
    abstract fun stop()

    /**
     * 获取拾音数据，16kHz 裸流 (byte)
     */
    abstract fun fetchPcm16kVoiceFrame(): ByteArray?
}
