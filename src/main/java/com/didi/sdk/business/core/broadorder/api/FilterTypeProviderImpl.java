/*
 * Wraps the FilterTypeProvider found by the service locator in a lazily created single instance,
 * forwarding each call and returning false or null when the lookup gave null.
 */
package com.didi.sdk.business.core.broadorder.api;

import com.didi.sdk.business.core.broadorder.api.common.FilterMode;
import com.didi.sdk.foundation.protobuf.DriverOrderFilterType;
import com.didichuxing.foundation.spi.ServiceLocator;

/**
 * 委托给服务加载到的实现，未加载到时返回默认值
 */
public final class FilterTypeProviderImpl implements FilterTypeProvider {

    private final FilterTypeProvider delegate;

    private FilterTypeProviderImpl() {
        // Looked up once, when InstanceHolder is first initialized; a null result is kept and
        // never retried.
        this.delegate = ServiceLocator.getService(FilterTypeProvider.class).get();
    }

    /**
     * 实例
     */
    public static final FilterTypeProviderImpl getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final FilterTypeProviderImpl instance = new FilterTypeProviderImpl();
    }

    @Override
    public final boolean matches(Object businessId) {
        // The parameter is Object, so any id type passes through unchanged; with no delegate every
        // input fails to match.
        return delegate != null && delegate.matches(businessId);
    }

    @Override
    public final DriverOrderFilterType getFilterType() {
        return delegate != null ? delegate.getFilterType() : null;
    }

    @Override
    public final FilterMode getFilterMode() {
        return delegate != null ? delegate.getFilterMode() : null;
    }

}
