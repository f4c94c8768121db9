package com.didi.common.map.api;

import com.didi.common.map.model.OverlayCallback;
import com.didi.common.map.model.OverlayItem;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface OverlayManager extends MapObject {

    /**
     * 增加一个地图覆盖物
     *
     * @param overlay 覆盖物
     * @throws MapNotExistApiException 没有map实例或者当前状态不允许被addOverlay
     */
    void addItem(OverlayItem overlay) throws MapNotExistApiException;

    /**
     * 删除一个地图覆盖物
     *
     * @param id 覆盖物的id
     */
    void removeItem(String id) throws MapNotExistApiException;

    /**
     * 批量增加地图覆盖物
     *
     * @param overlays 覆盖物列表
     */
    void addItems(List<OverlayItem> overlays) throws MapNotExistApiException;

    /**
     * 支持animation效果的addItem
     *
     * @param overlay           覆盖物
     * @param animationCallback 动画的callback
     * @return true：如果支持animation；false：不支持。
     */
    boolean addItemWithCallback(OverlayItem overlay, OverlayCallback animationCallback) throws MapNotExistApiException;

    /**
     * 支持显隐动画的addItem
     *
     * @param fadeIn    显示 或 隐藏
     * @param overlay   覆盖物
     * @return true：如果支持animation；false：不支持。
     */
    boolean addItemWithVisibility(OverlayItem overlay, boolean fadeIn) throws MapNotExistApiException;

    /**
     * 支持动画callback的removeItem
     *
     * @param id   覆盖物id
     * @param fadeOut    动画的callback
     * @return true：如果支持animation；false：不支持。
     */
    boolean removeItemWithCallback(String id, OverlayCallback fadeOut) throws MapNotExistApiException;


    /**
     * 支持显隐动画的removeItem
     *
     * @param fadeOut    隐藏 或 显示
     * @param id   覆盖物id
     * @return true：如果支持animation；false：不支持。
     */
    boolean removeItemWithVisibility(String id, boolean fadeOut) throws MapNotExistApiException;

    /**
     * 批量设置覆盖物是否可见
     */
    void setItemsVisible(boolean visible) throws MapNotExistApiException;

    /**
     * 检测某个覆盖物在是否在图面上
     *
     * @param overlay 覆盖物
     * @return true：存在；false：不存在
     */
    boolean hasItem(OverlayItem overlay) throws MapNotExistApiException;

    /**
     * 检测某个id的覆盖物在在图面上
     *
     * @param id 覆盖物id
     * @return true：存在；false：不存在
     */
    boolean hasItemById(String id) throws MapNotExistApiException;

    /**
     * 获取所有的覆盖物id
     *
     * @return String list
     */
    List<String> getItemIds() throws MapNotExistApiException;

    void setItemsClickable(boolean clickable) throws MapNotExistApiException;

    /**
     * 检测某个覆盖物在在图面上是否可点击
     *
     * @param overlay 覆盖物
     * @return true：可点击；false：不可点击
     */
    boolean isItemClickable(OverlayItem overlay) throws MapNotExistApiException;


    /**
     * 根据overlay id 检测overlay是否可点击
     * @return true：可点击；false：不可点击
     */
    boolean isItemClickableById(String overlayId) throws MapNotExistApiException;

}
