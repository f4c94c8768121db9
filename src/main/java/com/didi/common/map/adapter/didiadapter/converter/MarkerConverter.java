package com.didi.common.map.adapter.didiadapter.converter;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.collision.AnchorPoint;
import com.didi.common.map.model.collision.CollisionOptions;
import com.didi.map.outer.model.AnchorBitmapDescriptor;
import com.didi.map.outer.model.CollisionMarkerOption;

import java.util.ArrayList;
import java.util.List;

/** 通用地图类型与滴滴地图类型之间的互相转换。 */
public class MarkerConverter {

    public static CollisionMarkerOption toCollisionMarkerOption(CollisionOptions options) {
        if (options == null) {
            return null;
        }
        return new CollisionMarkerOption(toDidiLatLng(options.position))
                .type(options.type)
                .priority(options.priority)
                .zIndex(options.zIndex)
                .anchorBitmaps(toAnchorBitmapList(options.anchorPoints));
    }

    public static List<com.didi.map.outer.model.LatLng> toDidiLatLngList(List<LatLng> points) {
        List<com.didi.map.outer.model.LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLng point : points) {
                list.add(toDidiLatLng(point));
            }
        }
        return list;
    }

    public static com.didi.map.outer.model.LatLng toDidiLatLng(LatLng latLng) {
        return latLng == null ? null : new com.didi.map.outer.model.LatLng(latLng.latitude, latLng.longitude);
    }

    public static LatLng toCommonLatLng(com.didi.map.outer.model.LatLng latLng) {
        return latLng == null ? null : new LatLng(latLng.latitude, latLng.longitude);
    }

    public static List<AnchorBitmapDescriptor> toAnchorBitmapList(List<AnchorPoint> points) {
        List<AnchorBitmapDescriptor> list = new ArrayList<>();
        if (points != null) {
            for (AnchorPoint point : points) {
                list.add(new AnchorBitmapDescriptor(point.bitmap, point.anchorX, point.anchorY));
            }
        }
        return list;
    }
}
