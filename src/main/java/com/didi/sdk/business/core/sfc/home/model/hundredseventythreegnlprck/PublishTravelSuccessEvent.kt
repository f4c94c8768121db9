package com.didi.sdk.business.core.sfc.home.model.hundredseventythreegnlprck

public class PublishTravelSuccessEvent
