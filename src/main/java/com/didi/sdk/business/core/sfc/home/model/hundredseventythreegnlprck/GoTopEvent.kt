package com.didi.sdk.business.core.sfc.home.model.hundredseventythreegnlprck

class GoTopEvent
