package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.google.gson.annotations.SerializedName

/** The dispatch DMC message and the pieces it carries. */
class DispatchDmcData {

    /** The message body: the exception, as JSON text. */
    class Data(@SerializedName("exceptionInfo") val exceptionInfo: String?)

    /** The exception: the dialog that tells the driver of it. */
    class ExceptionInfo(@SerializedName("hookInfo") val hookInfo: DialogServiceProvider.DialogInfo?)

    /** The red envelope's pop-up. */
    class PopInfo(@SerializedName("content") val content: String?)
}
