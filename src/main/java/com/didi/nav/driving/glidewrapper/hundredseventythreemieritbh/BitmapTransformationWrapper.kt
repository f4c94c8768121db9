package com.didi.nav.driving.glidewrapper.hundredseventythreemieritbh

/** A bitmap transformation, told apart by its [type]. */
open class BitmapTransformationWrapper {
    var type: Int = 0
}
