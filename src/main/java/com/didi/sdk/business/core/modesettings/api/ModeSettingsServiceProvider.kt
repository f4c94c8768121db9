package com.didi.sdk.business.core.modesettings.api

/** 应用所见的模式设置模块。 */
interface ModeSettingsServiceProvider {

    /** 服务端的司机特征已变化：重新拉取。 */
    fun updateDriverFeature()
}
