package com.didi.sdk.business.core.sfc.home.model.event

/** 司机行程变化（有行程被确认）时通过 EventBus 发出，各列表据此重新加载。 */
class TravelChangedEvent
