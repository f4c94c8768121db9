/*
 * Polyline contract on top of MapObject: replace all options at once, or change points, color,
 * width or dash style individually, each possibly throwing MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LineOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface Polyline extends MapObject {

    void setLineOptions(LineOptions options) throws MapNotExistApiException;

    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    void setColor(int color) throws MapNotExistApiException;

    void setWidth(int width) throws MapNotExistApiException;

    void setDashStyle(int style) throws MapNotExistApiException;
}
