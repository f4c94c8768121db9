package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * 开关服务的 listener 类型：开关变化时通知。
 */
public interface ToggleServiceProvider {

    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }
}
