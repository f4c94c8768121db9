/*
 * Declares a service-provider contract for a filter type and filter mode; FilterTypeProviderImpl
 * fetches the registered implementation and forwards calls to it.
 */
package com.didi.sdk.business.core.broadorder.api;

import com.didi.sdk.business.core.broadorder.api.common.FilterMode;
import com.didi.sdk.foundation.protobuf.DriverOrderFilterType;
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;

@ServiceProviderInterface
public interface FilterTypeProvider {
    boolean matches(Object obj);

    DriverOrderFilterType getFilterType();

    FilterMode getFilterMode();

}
