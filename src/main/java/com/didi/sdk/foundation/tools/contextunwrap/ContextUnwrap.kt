package com.didi.sdk.foundation.tools.contextunwrap

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper

import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper

// Unwraps one level of theme wrapper; an Activity is returned as it is.
fun Context.activityContext() = if (this is Activity) {
    this
} else {
    when (this) {
        is AppCompatContextThemeWrapper -> baseContext
        is ContextThemeWrapper -> baseContext
        else -> this
    }
}
