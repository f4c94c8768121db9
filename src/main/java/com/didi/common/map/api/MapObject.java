/*
 * Common contract for map elements like Marker, Polyline and FloatOverlay, covering id, removal,
 * priority, visibility and clickability, mostly throwing MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapObject {
    String getId() throws MapNotExistApiException;
    void remove() throws MapNotExistApiException;

    void setPriority(int priority) throws MapNotExistApiException;
    int getPriority() throws MapNotExistApiException;

    void setVisible(boolean visible) throws MapNotExistApiException;
    boolean isVisible() throws MapNotExistApiException;

    /**
     * Declares no checked exception, unlike its neighbours.
     */
    Object getRealObject();
    boolean isClickable() throws MapNotExistApiException;
}
