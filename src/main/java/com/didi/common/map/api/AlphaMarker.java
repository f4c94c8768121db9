/*
 * A Marker that also accepts an alpha value through setAlpha.
 */
package com.didi.common.map.api;

public interface AlphaMarker extends Marker {

    void setAlpha(float alpha);
}
