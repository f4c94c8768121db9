package com.didi.nav.driving.glidewrapper.hundredseventythreemieritbh

class CenterCropTransformation : BitmapTransformationWrapper() {
    init {
        type = 0
    }
}
