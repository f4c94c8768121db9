package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * The toggle module's service (found through the service loader): sets up the toggle SDK and reads its toggles.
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

    /** A toggle as the SDK holds it now; {@code override} is its state when the SDK has none of that name. */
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

    /** A toggle handed to its callback once read. */
    class AsyncToggle extends Toggle {

        public AsyncToggle(String id, boolean override, ToggleCallback callback) {
            super(id, override);
            if (callback != null) {
                callback.onToggle(get());
            }
        }
    }
}
