package com.didi.nav.driving.glidewrapper.transformation

/** 位图变换，以 [type] 区分。 */
open class BitmapTransformationWrapper {
    var type: Int = 0
}
