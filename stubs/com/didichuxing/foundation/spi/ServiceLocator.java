// Stand-in for DiDi's foundation SPI locator: one loader per service, read once from the app's registrations.
package com.didichuxing.foundation.spi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {

    private static final Map<Class<?>, ServiceLoader<?>> LOADERS = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static <S> ServiceLoader<S> getService(Class<S> service) {
        return (ServiceLoader<S>) LOADERS.computeIfAbsent(service, c -> ServiceLoader.load(service));
    }

    /** The form SfcApiImpl spells: the same loader as {@link #getService}. */
    public static <S> ServiceLoader<S> getInstance(Class<S> service) {
        return getService(service);
    }
}
