package com.didi.sdk.business.core.home.util

/** The pop-up source text: the home market pop-up rule (Apollo hhdriver_pop_source_config). */
typealias SourceTxtHelper = HomeMarketPopupUtil
