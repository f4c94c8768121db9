/*
 * Adapts ApolloSdk to the ApolloService interface, registered as its service provider. init pushes
 * the context, namespace, host, app info and global params from an ApolloInitConfig into the SDK,
 * and installs a logger only when the debug switch is on. It then subscribes to the SDK's
 * toggle-state and toggle-cache events and fans both out to the registered ToggleChangeListeners.
 * Toggle lookups do not query the SDK here; they build Toggle or AsyncToggle objects from the id,
 * an override flag and an optional callback. Polling calls pass straight through to ApolloSdk.
 */
package com.didi.sdk.foundation.apollo;

import com.didi.sdk.business.api.ApolloInitConfig;
import com.didi.sdk.business.api.ApolloService;
import com.didi.sdk.business.api.DebugSwitch;
import com.didi.sdk.foundation.apollo.core.ApolloLogImpl;
import com.didi.sdk.foundation.apollo.core.GlobalParamsProvider;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.log.ApolloLogger;
import com.didichuxing.apollo.sdk.observer.ToggleCacheObserver;
import com.didichuxing.apollo.sdk.observer.ToggleStateObserver;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@ServiceProvider(ApolloService.class)
public class ApolloServiceImpl implements ApolloService {

    /**
     * Concurrent set view: adding the same listener twice keeps one entry, and add, remove and
     * iteration can happen on different threads.
     */
    private final Set<ApolloService.ToggleChangeListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Created eagerly with the service but handed to the SDK only in debug mode.
     */
    private final ApolloLogger apolloLog = new ApolloLogImpl();

    @Override
    public void init(final ApolloInitConfig config) {

        // The SDK receives the application context obtained from the config's context, not the
        // passed context itself.
        ApolloSdk.init(config.getContext().getApplicationContext());

        ApolloSdk.setNamespace(config.getNamespace());

        ApolloSdk.setServerHost(config.getServerHost());

        ApolloSdk.setAppInfo(config.getAppId(), config.getAppVersion());

        ApolloSdk.setParamsProvider(new GlobalParamsProvider(config.getGlobalParams()));

        // When the switch is off, no logger is set and the SDK keeps whatever logger it already
        // has.
        if (DebugSwitch.instance.isEnabled()) {

            ApolloSdk.setLogger(apolloLog);

        }

        // Runs after all SDK settings, so the observers are attached to a configured SDK.
        registerObservers();

    }

    private void registerObservers() {

        // State changes and cache updates both trigger the same broadcast, so one listener can be
        // called once for each kind of event.
        ApolloSdk.addObserver((ToggleStateObserver) () -> ApolloServiceImpl.this.notifyListeners());

        ApolloSdk.addObserver((ToggleCacheObserver) () -> ApolloServiceImpl.this.notifyListeners());

    }

    private void notifyListeners() {

        // Iterating a copy lets a listener add or remove listeners from inside onToggleChanged
        // without affecting the current round.
        final List<ApolloService.ToggleChangeListener> temp = new ArrayList<>(listeners);
        for (final ApolloService.ToggleChangeListener i : temp) {
            i.onToggleChanged();
        }

    }

    @Override
    public void startPolling() {

        ApolloSdk.startPolling();

    }

    @Override
    public void stopPolling() {

        ApolloSdk.stopPolling();

    }

    @Override
    public ApolloService.Toggle getToggle(final String id) {
        // Same as the two-argument form with override set to false.
        return new ApolloService.Toggle(id, false);
    }

    @Override
    public ApolloService.Toggle getToggle(final String id,
                                          final boolean override) {
        return new ApolloService.Toggle(id, override);
    }

    @Override
    public ApolloService.AsyncToggle getToggle(
            final String id, ApolloService.ToggleCallback callback) {

        // Asynchronous variant; override defaults to false and the callback is carried by the
        // AsyncToggle.
        return new ApolloService.AsyncToggle(id, false, callback);

    }

    @Override
    public ApolloService.AsyncToggle getToggle(
            final String id, final boolean override, ApolloService.ToggleCallback callback) {

        return new ApolloService.AsyncToggle(id, override, callback);

    }

    @Override
    public void addToggleChangeListener(final ApolloService.ToggleChangeListener observer) {

        // Listeners are only called after init has registered the SDK observers.
        listeners.add(observer);

    }

    @Override
    public void removeToggleChangeListener(final ApolloService.ToggleChangeListener observer) {

        // Removing a listener that was never added has no effect on the set.
        listeners.remove(observer);

    }

}
