/*
 * Marker contract extending MapObject with placement and appearance: position, rotation, uniform
 * scale, full option replacement and integer anchor offsets, each able to throw
 * MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface Marker extends MapObject {

    void setPosition(final LatLng latLng) throws MapNotExistApiException;

    /**
     * 设置标注物的旋转角度
     *
     * @param rotation 旋转角度
     */
    void setRotation(final double rotation) throws MapNotExistApiException;

    /**
     * 设置标注物的缩放(X和Y轴统一缩放)
     *
     * @param scaleRatio 缩放比率
     */
    void setScale(final float scaleRatio) throws MapNotExistApiException;

    /**
     * Applies a whole common MarkerOptions object at once, in contrast to the single-property
     * setters around it.
     */
    void setOptions(final com.didi.common.map.model.MarkerOptions options) throws MapNotExistApiException;

    /**
     * 设置锚点X轴
     */
    void setAnchorX(int x) throws MapNotExistApiException;

    /**
     * 设置锚点Y轴
     */
    void setAnchorY(int y) throws MapNotExistApiException;
}
