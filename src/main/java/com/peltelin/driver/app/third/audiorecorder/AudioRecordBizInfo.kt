package com.peltelin.driver.app.third.audiorecorder

/**
 * 录音业务标识：录音配置加载成功后设置
 */
object AudioRecordBizInfo {

    @Volatile
    var bizTag: String? = null
        private set

    @Volatile
    var bizName: String? = null
        private set

    @JvmStatic
    fun setUp(bizTag: String, bizName: String) {
        this.bizTag = bizTag
        this.bizName = bizName
    }
}
