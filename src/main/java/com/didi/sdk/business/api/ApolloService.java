package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * 开关模块的服务（通过 ServiceLoader 查找）：初始化开关 SDK 并读取开关。
 */
public interface ApolloService {

    void init(ApolloInitConfig config);

    void startPolling();

    void stopPolling();

    Toggle getToggle(String id);

    Toggle getToggle(String id, boolean override);

    AsyncToggle getToggle(String id, ToggleCallback callback);

    AsyncToggle getToggle(String id, boolean override, ToggleCallback callback);

    void addToggleChangeListener(ToggleChangeListener listener);

    void removeToggleChangeListener(ToggleChangeListener listener);

    interface ToggleChangeListener {
        void onToggleChanged();
    }

    interface ToggleCallback {
        void onToggle(IToggle toggle);
    }

    /** SDK 当前所持的开关；SDK 中无此名称时，其状态取 {@code override}。 */
    class Toggle {

        protected final String id;
        protected final boolean override;

        public Toggle(String id, boolean override) {
            this.id = id;
            this.override = override;
        }

        public IToggle get() {
            return ApolloSdk.getToggle(id, override);
        }

        public boolean isEnabled() {
            return get().allow();
        }
    }

    /** 读取后交给回调的开关。 */
    class AsyncToggle extends Toggle {

        public AsyncToggle(String id, boolean override, ToggleCallback callback) {
            super(id, override);
            if (callback != null) {
                callback.onToggle(get());
            }
        }
    }
}
