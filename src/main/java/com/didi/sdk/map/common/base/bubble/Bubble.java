package com.didi.sdk.map.common.base.bubble;

/**
 * 地图上的气泡
 */
public interface Bubble {
}
