/*
 * A MapObject with one extra operation, setting the overlay's opacity, which may throw
 * MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface FloatOverlay extends MapObject {

    /**
     * 设置浮层的透明度
     */
    void setOpacity(float opacity) throws MapNotExistApiException;
}
