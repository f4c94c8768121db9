/*
 * Source-retained marker holding the voice assistant's display-state codes: abnormal 0, normal
 * default 1, normal listening 2.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

@Retention(value = AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {

    companion object {

        /* 正常显示态， 默认 */
        const val SHOW_TYPE_NORMAL_DEFAULT = 1
        /* 正常显示态，正在听 */
        const val SHOW_TYPE_NORMAL_LISTEN = 2
        /* 异常显示 */
        const val SHOW_TYPE_ABNORMAL = 0
    }

}
