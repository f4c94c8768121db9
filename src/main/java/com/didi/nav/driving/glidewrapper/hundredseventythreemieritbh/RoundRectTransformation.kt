package com.didi.nav.driving.glidewrapper.hundredseventythreemieritbh

class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper() {
    init {
        type = 1
    }
}
