package com.didi.sdk.business.core.smartcall.api.config

/** The view of a call reminder in progress, made by [CreateSmartCallView]. */
interface CallIngInterface
