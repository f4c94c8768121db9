// Stand-in for DiDi's foundation SPI loader: providers are read from the META-INF/services registrations that ship with the app.
package com.didichuxing.foundation.spi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceLoader<S> implements Iterable<S> {

    private final List<S> providers = new ArrayList<>();

    private ServiceLoader(Class<S> service) {
        for (S s : java.util.ServiceLoader.load(service, service.getClassLoader())) {
            providers.add(s);
        }
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /** The first registered provider, or null when none is registered. */
    public S get() {
        return providers.isEmpty() ? null : providers.get(0);
    }

    @Override
    public Iterator<S> iterator() {
        return providers.iterator();
    }
}
