/*
 * Round-rect transformation that holds its corner radius and sets the inherited type code to 1
 * when it is constructed.
 */
package com.didi.nav.driving.glidewrapper.transformation

class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper() {
    init {
        type = 1
    }
}
