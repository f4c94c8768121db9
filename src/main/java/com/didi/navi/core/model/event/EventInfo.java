/*
 * Holds one navigation event, including its start and end coordinates and the index range it
 * covers in a track point list; equality and hashing depend on eventId alone.
 */
package com.didi.navi.core.model.event;

import com.didi.map.outer.model.LatLng;

public class EventInfo {
    public int eventId;//事件ID
    public int eventType;//事件类型
    public int informType;
    public int shapeType;
    public int priority;
    public int distance;
    public int speed;
    public int count;
    public int coorStart; //对应轨迹点串的起始位置
    public int coorEnd; //对应轨迹点串的结尾位置
    public int remainTime;
    public String msg;
    public LatLng startLatLng;//起始点经纬度
    public LatLng endLatLng;//终点经纬度
    public float ratio = 0.0f;

    /**
     * Both points start at (0, 0) rather than null, so callers can read them before any coordinate
     * is assigned.
     */
    public EventInfo () {
        startLatLng = new LatLng(0.00, 0.00);
        endLatLng = new LatLng(0.00, 0.00);
    }

    @Override
    public String toString() {
        // Only some fields are printed.
        return "eventId:" + eventId + ", eventType:" + eventType
                + ", informType:" + informType + ", shapeType:" + shapeType + ", speed:"
                + speed + ", coorStart:" + coorStart + ", coorEnd:" + coorEnd + ", msg:" + msg;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Two events with the same eventId are equal even if every other field differs, which
        // matches hashCode returning eventId.
        return o instanceof EventInfo && ((EventInfo) o).eventId == eventId;
    }

    @Override
    public int hashCode() {
        return eventId;
    }
}
