package com.didi.sdk.walknavigationline.model

/**
 * 经纬度点 (double)
 */
data class DoubleGeo(val lat: Double, val lng: Double)
