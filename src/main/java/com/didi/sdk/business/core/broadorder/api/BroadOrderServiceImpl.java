/*
 * Forwards every BroadOrderService call to an implementation fetched once from the service
 * locator, and answers with fixed defaults when that lookup yields null. Callers reach it through
 * getInstance, whose holder class creates the single instance on first use. The delegate never
 * changes after construction, so an empty lookup is never retried.
 */
package com.didi.sdk.business.core.broadorder.api;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.BroadOrderApi;
import com.didi.sdk.business.core.broadorder.api.common.OrderInfo;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.model.BroadOrderListDns;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didichuxing.foundation.spi.ServiceLocator;

import java.math.BigInteger;

/**
 * 委托给服务加载到的实现，未加载到时返回默认值
 */
public final class BroadOrderServiceImpl implements BroadOrderService {

    /**
     * Set once in the constructor and never reassigned; each method checks it for null before use.
     */
    private final BroadOrderService delegate;

    private BroadOrderServiceImpl() {
        // Runs when InstanceHolder is initialized, so the lookup happens at the first getInstance
        // call.
        this.delegate = ServiceLocator.getService(BroadOrderService.class).get();
    }

    /**
     * 实例
     */
    public static final BroadOrderServiceImpl getInstance() {
        return BroadOrderServiceImpl.InstanceHolder.instance;
    }

    /**
     * The JVM initializes this nested class once, and only when getInstance first reads its field,
     * giving lazy single creation without explicit locking.
     */
    private static final class InstanceHolder {
        static final BroadOrderServiceImpl instance = new BroadOrderServiceImpl();
    }

    @Override
    public final void setCurrentOrder(OrderApp orderApp) {
        if (delegate != null) {
            delegate.setCurrentOrder(orderApp);
        }
    }

    @Override
    public final OrderApp getCurrentOrder() {
        return delegate != null ? delegate.getCurrentOrder() : null;
    }

    @Override
    public final boolean hasCurrentOrder() {
        // Boolean methods use && so they return false without touching a null delegate.
        return delegate != null && delegate.hasCurrentOrder();
    }

    @Override
    public final OrderInfo getOrderInfo() {
        return delegate != null ? delegate.getOrderInfo() : null;
    }

    @Override
    public final boolean canOpenFrom(Activity activity) {
        return delegate != null && delegate.canOpenFrom(activity);
    }

    @Override
    public final boolean handleIntent(FragmentActivity activity, Intent intent) {
        return delegate != null && delegate.handleIntent(activity, intent);
    }

    @Override
    public final BigInteger getOrderIdByIndex(OrderInfo orderInfo, int bortType) {
        return delegate != null ? delegate.getOrderIdByIndex(orderInfo, bortType) : null;
    }

    @Override
    public final void setLimit(int limit) {
        if (delegate != null) {
            delegate.setLimit(limit);
        }
    }

    @Override
    public final BroadOrderApi.OrderConfig getOrderConfig() {
        return delegate != null ? delegate.getOrderConfig() : null;
    }

    @Override
    public final boolean isStriveEnabled() {
        return delegate != null && delegate.isStriveEnabled();
    }

    @Override
    public final int getOrderStatus(BroadOrder broadOrder) {
        // Falls back to 0 with no delegate, so callers cannot tell that default from a real status
        // of 0.
        return delegate != null ? delegate.getOrderStatus(broadOrder) : 0;
    }

    @Override
    public final BroadOrderListDns getBroadOrderModel() {
        return delegate != null ? delegate.getBroadOrderModel() : null;
    }

    @Override
    public final Object requestOrder(OrderInfo orderInfo, NetRequestCallback<String> callback) {
        // With no delegate this returns null and never invokes callback, so a caller waiting on
        // the callback gets no answer.
        return delegate != null ? delegate.requestOrder(orderInfo, callback) : null;
    }

    @Override
    public final void addListener(BroadOrderListener broadOrderListener) {
        if (delegate != null) {
            delegate.addListener(broadOrderListener);
        }
    }

}
