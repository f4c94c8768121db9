package com.didi.sdk.business.core.sfc.home.model.event

/** Posted on the EventBus when the driver's trips changed (a trip was confirmed), so the lists reload them. */
class TravelChangedEvent
