/*
 * Contract for configuring a map instance: map type and style, zoom limits and controls, gesture
 * switches, traffic, indoor and building layers, compass, logo placement and edge spacing. Most
 * methods declare MapNotExistApiException. Some setters and isOverlookEnabled do not, so callers
 * need no try block for those.
 */
package com.didi.common.map.api;

import android.widget.RelativeLayout;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapSettings {

    void setMapType(int type) throws MapNotExistApiException;
    void setZoomControlsEnabled(boolean enable) throws MapNotExistApiException;
    void setScaleControlsEnabled(boolean enable) throws MapNotExistApiException;
    boolean isZoomControlsEnabled() throws MapNotExistApiException;
    void setLogoPosition(int position) throws MapNotExistApiException;
    /**
     * Takes four edge amounts followed by a duration; setViewPadding below shares the same
     * parameter shape.
     */
    void setMapMargin(int dl, int dt, int dr, int db, int duration) throws MapNotExistApiException;
    void setViewPadding(int dl, int dt, int dr, int db, int duration) throws MapNotExistApiException;
    /**
     * Takes Android RelativeLayout params, which position the zoom controls inside a
     * RelativeLayout parent.
     */
    void setZoomControlsLayout(RelativeLayout.LayoutParams params);
    void setZoomGesturesEnabled(boolean enable) throws MapNotExistApiException;
    boolean isZoomGesturesEnabled() throws MapNotExistApiException;
    void setOverlookEnabled(boolean enable) throws MapNotExistApiException;
    void setRotateGesturesEnabled(boolean enable) throws MapNotExistApiException;
    void setTrafficEnabled(boolean enable) throws MapNotExistApiException;
    boolean isTrafficEnabled() throws MapNotExistApiException;
    /**
     * Unlike the neighbouring getters, declares no checked exception.
     */
    boolean isOverlookEnabled();
    void setCompassEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isTiltEnabled() throws MapNotExistApiException;
    boolean isDoubleTapEnabled() throws MapNotExistApiException;

    void setMapOrientation(int orientation);
    void setIndoorEnabled(boolean enable) throws MapNotExistApiException;
    void setBuildingsEnabled(boolean enable) throws MapNotExistApiException;
    void setLogoMargin(int margin);
    void setMapStyle(int style);
    /**
     * These two single-bound setters declare no exception, while setZoomRange below sets both
     * bounds in one call and may throw.
     */
    void setMaxZoomLevel(int zoom);
    void setMinZoomLevel(int zoom);
    void setTiltGesturesEnabled(boolean enable) throws MapNotExistApiException;
    void setTiltEnabled(boolean enable) throws MapNotExistApiException;
    void setDoubleTapEnabled(boolean enable) throws MapNotExistApiException;
    void setDefaultZoom(int zoom);

    /**
     * 地图缩放等级支持的最小等级到最大等级
     *
     * @param min 地图等级
     * @param max 地图等级
     */
    void setZoomRange(int min, int max) throws MapNotExistApiException;

}
