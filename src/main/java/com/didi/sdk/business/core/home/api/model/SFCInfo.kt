package com.didi.sdk.business.core.home.api.model

/** The SFC (carpool) entry state that the SFC module hands to the home page. */
class SFCInfo
