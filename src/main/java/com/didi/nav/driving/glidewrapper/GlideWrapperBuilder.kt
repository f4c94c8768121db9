package com.didi.nav.driving.glidewrapper

import android.content.Context

/** The page whose image requests are paused or resumed. */
class GlideWrapperBuilder(val context: Context)
