/*
 * Marks configurable features; implementers count as enabled unless they override isEnabled.
 */
package com.didi.map.lib.feature;

/**
 * 需要配置化的功能增加该接口
 */
public interface FeatureSwitch {

    default boolean isEnabled() {
        return true;
    }
}
