/*
 * Defines the contract for showing POIs on a map as bubbles: single points, lists of MapPoi items
 * with shared marker options, and tagged RpcPoi entries that can later be found or cleared by tag.
 * Callers drive its lifecycle through onShow, onHide and onDestroy, and they can register and
 * remove BubbleListener callbacks for custom bubble handling.
 */
package com.didi.sdk.map.common.mappoi;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MapMarkerOptions;
import com.didi.common.map.poi.MapPoi;
import com.didi.sdk.map.common.base.BubbleListener;
import com.didi.sdk.map.common.base.bubble.Bubble;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;

public interface MapPoiController {
    void onShow();

    void onHide();

    void onDestroy();

    /**
     * 控制map poi 是否可见
     */
    void setVisible(boolean visible);

    boolean isVisible();

    /**
     * 根据bubble类型来查找bubble
     */
    <T extends Bubble> T findBubble(Class<T> cls, String tag);

    /**
     * 显示单个mapPoi
     */
    void showBubble(LatLng latLng, String eventId,
                    MapMarkerOptions options,
                    boolean needCheck, boolean clearOld, Float bottomRatio);

    /**
     * 显示一个POI列表
     */
    void showPoiList(MapMarkerOptions markerOptions, LatLng latLng, List<MapPoi> poiList);

    /**
     * 增加气泡的回调，可由外部自定义实现
     */
    void setBubbleListener(BubbleListener listener);

    /**
     * 显示一个POI
     */
    void showPoi(RpcPoi poi);

    /**
     * 显示一个POI,并给出标识
     */
    void showPoiWithTag(RpcPoi poi, String tag);


    /**
     * The tag is the same kind of string passed to showPoiWithTag and findBubble.
     */
    void clearByTag(String tag);

    /**
     * 判断是否有POI
     */
    boolean isPoiAt(LatLng pos);

    /**
     * 移除listener
     */
    void removeBubbleListener(BubbleListener listener);

    /**
     * 是否有POI
     */
    boolean hasBubble();


}
