package com.didi.sdk.map.common.base;

/**
 * 地图气泡的回调，由外部自定义实现
 */
public interface BubbleListener {
}
