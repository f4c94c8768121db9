package com.didi.sdk.business.core.statedetection.data

/** The card shown when the detection cannot reach the network. */
data class StateDetectNoNet(val title: String? = null, val desc: String? = null)
