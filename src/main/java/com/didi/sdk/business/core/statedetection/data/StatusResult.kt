package com.didi.sdk.business.core.statedetection.data

enum class StatusResult {
    Loading, Success, Error, Timeout
}
