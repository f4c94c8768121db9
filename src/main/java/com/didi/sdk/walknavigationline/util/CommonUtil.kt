/*
 * Converts map points from the outer LatLng type to the common LatLng type, one at a time or as a
 * list.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.common.map.model.LatLng

class CommonUtil {
    companion object {
        fun convertToCommonLatLng(latLng: com.didi.map.outer.model.LatLng): LatLng {
            return LatLng(latLng.latitude, latLng.longitude)
        }

        fun convertToCommonLatLngs(latLngs: List<com.didi.map.outer.model.LatLng>):
                List<LatLng> {
            // The result is a new list in input order, and an empty input gives an empty list.
            val commonLatLngs = mutableListOf<LatLng>()
            latLngs.forEach {
                commonLatLngs.add(convertToCommonLatLng(it))
            }
            return commonLatLngs
        }
    }
}
