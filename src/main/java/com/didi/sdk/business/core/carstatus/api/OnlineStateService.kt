package com.didi.sdk.business.core.carstatus.api

/** The online-state facade under the name the travel-detail bar uses: the same as [OnlineStateServiceHelper]. */
typealias OnlineStateService = OnlineStateServiceHelper
