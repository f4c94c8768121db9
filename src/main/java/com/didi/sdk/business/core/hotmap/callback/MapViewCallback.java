/*
 * Receives map view events: ready, zoom in and out, refresh, road toggle and item clicks.
 */
package com.didi.sdk.business.core.hotmap.callback;

import android.view.View;

public interface MapViewCallback {

    void onMapReady();

    void onZoomIn();

    void onZoomOut();

    void onRefresh();

    void onRoadToggle();

    void onItemClick(View view);
}
