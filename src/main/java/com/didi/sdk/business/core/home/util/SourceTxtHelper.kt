package com.didi.sdk.business.core.home.util

/** 弹窗来源文案：首页营销弹窗规则（Apollo hhdriver_pop_source_config）。 */
typealias SourceTxtHelper = HomeMarketPopupUtil
