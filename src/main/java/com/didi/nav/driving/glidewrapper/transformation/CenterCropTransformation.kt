/*
 * Marks a transformation as center crop by setting the inherited type code to 0 when it is
 * constructed.
 */
package com.didi.nav.driving.glidewrapper.transformation

class CenterCropTransformation : BitmapTransformationWrapper() {
    init {
        type = 0
    }
}
