/*
 * Overlay contract standing apart from MapObject: points, tag, z-order, selection and options,
 * with visibility set through setHidden instead of setVisible.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface Overlay {

    List<LatLng> getPoints();
    String getTag();
    Object getRealObject();

    void setHidden(boolean hidden);

    void setZIndex(int zIndex);

    int getZIndex();

    boolean isClickable();

    boolean isSelected();

    void setOptions(final OverlayOptions options);

    OverlayOptions getOptions();
}
