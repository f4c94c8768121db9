package com.didi.sdk.business.core.safety.collect.model

/** The push that starts a device scan; backParams goes back with each report. */
class CollectCmdMsg(val backParams: String?)
