package com.didi.sdk.business.core.smartcall.api.config

/** Reports the state of an incoming-call reminder to the platform (given through [SmartCallConfig]). */
interface UploadCallStatus
