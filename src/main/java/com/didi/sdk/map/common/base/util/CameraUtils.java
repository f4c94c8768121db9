/*
 * Recenters a map camera on a coordinate, either at once or as a 100 ms animation, with an
 * optional fixed zoom. Each move helper returns without doing anything when the map or the target
 * is null, and it stops any running camera animation before it starts its own move.
 * runMarkerAction works separately from the move helpers: after a delay it hooks a marker's
 * animation end, then tells the POI holder the selected POI was reached if the camera center is
 * near it.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateBuilder;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.poi.select.PoiHolder;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.tools.utils.Schedulers;
import com.sdk.poibase.PoiLog;

public class CameraUtils {
    private static final String TAG = "CameraUtils";

    /**
     * This is an animated move that keeps the current zoom, the same as calling
     * moveCameraWithOptions(map, latLng, true, false).
     */
    public static void moveCamera(Map map, LatLng latLng) {
        moveCameraWithOptions(map, latLng, true, false);
    }

    public static void moveCameraWithOptions(Map map, LatLng latLng, boolean withAnimation, boolean needMoveToZoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (withAnimation) {
            PoiLog.log(TAG, "animateCamera " + latLng);
            // The camera target is read before and after the animated call only for logging.
            LatLng centerBefore = map.getCameraPosition().target;
            PoiLog.log(TAG, "map center before moveCamera:" + centerBefore);

            // When needMoveToZoom is true, the zoom is forced to 18; otherwise the current zoom is
            // kept.
            if (needMoveToZoom) {
                map.animateCamera(CameraUpdateBuilder.newLatLngZoom(latLng, 18.0f), 100, null);
            } else {
                map.animateCamera(CameraUpdateBuilder.newLatLng(latLng), 100, null);
            }
            LatLng centerAfter = map.getCameraPosition().target;
            PoiLog.log(TAG, "map center after moveCamera:" + centerAfter);
        } else {
            if (needMoveToZoom) {
                map.moveCamera(CameraUpdateBuilder.newLatLngZoom(latLng, 18.0f));
            } else {
                map.moveCamera(CameraUpdateBuilder.newLatLng(latLng));
            }
        }
    }

    /**
     * Nothing is scheduled on the marker if poiMarker is null. The listener runs when the marker
     * animation ends, so the selected POI and the camera center are read at that moment, not at
     * scheduling time.
     */
    public static void runMarkerAction(final Map map, final HpCommonPoiMarker poiMarker, final PoiHolder poiHolder, long delay) {
        Schedulers.executeOnMainThreadDelay(new Runnable() {
            @Override
            public void run() {
                if (poiMarker != null) {
                    poiMarker.setAnimationListener(new CommonPoiSelectMarkerView.AnimationListener() {
                        @Override
                        public void onAnimationEnd() {
                            final LatLng selectedPoiLatLng = new LatLng(poiHolder.getSelectedPoi().base_info.lat
                                    , poiHolder.getSelectedPoi().base_info.lng);
                            LatLng cameraCenter = map.getCameraPosition().target;
                            // If there is no camera target, the reached check is skipped.
                            // onPoiReached fires only when GeoUtils.isNear holds and the holder is
                            // enabled.
                            if (cameraCenter != null) {
                                if (GeoUtils.isNear(selectedPoiLatLng, cameraCenter) && poiHolder.isEnabled()) {
                                    poiHolder.onPoiReached();
                                }
                            }
                        }
                    });
                }
            }
        }, delay);
    }

    /**
     * A positive zoom is used as given. A zero or negative zoom falls back to a default that
     * depends on the mode: for zoom 0, an animated move uses 15 and an instant move uses 18.
     */
    public static void moveCameraToZoom(Map map, LatLng latLng, boolean withAnimation, float zoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (withAnimation) {
            LatLng centerBefore = map.getCameraPosition().target;
            if (zoom > 0.0f) {
                map.animateCamera(CameraUpdateBuilder.newLatLngZoom(latLng, zoom), 100, null);
            } else {
                map.animateCamera(CameraUpdateBuilder.newLatLngZoom(latLng, 15.0f), 100, null);
            }
            PoiLog.log(TAG, "map center before moveCamera--target：" + centerBefore + "--- latLng：" + latLng);
        } else {
            if (zoom > 0.0f) {
                map.moveCamera(CameraUpdateBuilder.newLatLngZoom(latLng, zoom));
            } else {
                map.moveCamera(CameraUpdateBuilder.newLatLngZoom(latLng, 18.0f));
            }
        }
    }


    /**
     * Moves the camera without changing the zoom. Only the animated branch logs the previous
     * center and the target.
     */
    public static void moveCameraSimple(Map map, LatLng latLng, boolean withAnimation) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (withAnimation) {
            LatLng centerBefore = map.getCameraPosition().target;
            map.animateCamera(CameraUpdateBuilder.newLatLng(latLng), 100, null);
            PoiLog.log(TAG, "map center before moveCamera--target：" + centerBefore + "--- latLng：" + latLng);
        } else {
            map.moveCamera(CameraUpdateBuilder.newLatLng(latLng));
        }
    }
}
