package com.didi.onehybrid.devmode.listener;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;

/**
 * 运行期间信息观测接口，方便开发者模式中展示运行期间状态信息
 */
public interface RuntimeInfoListener {
    /**
     * 获取当前运行状态信息，可为null
     */
    FusionRuntimeInfo getRuntimeInfo();

    /**
     * 引起状态变更的事件信息，可为null
     */
    void notifyEvent(String eventName);
}
