/*
 * Declares the order service contract that an implementation registers through the
 * service-provider annotation; BroadOrderServiceImpl looks up that implementation and forwards
 * each call to it. The current order is held behind setCurrentOrder, getCurrentOrder and
 * hasCurrentOrder, and listeners added through addListener receive success, failure or cancel
 * callbacks.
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
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;

import java.math.BigInteger;

@ServiceProviderInterface
public interface BroadOrderService {

    boolean canOpenFrom(Activity activity);

    void setCurrentOrder(OrderApp orderApp);

    OrderApp getCurrentOrder();

    boolean hasCurrentOrder();

    OrderInfo getOrderInfo();

    boolean handleIntent(FragmentActivity activity, Intent intent);

    BigInteger getOrderIdByIndex(OrderInfo orderInfo, int bortType);

    void setLimit(int limit);

    BroadOrderApi.OrderConfig getOrderConfig();

    boolean isStriveEnabled();

    int getOrderStatus(BroadOrder broadOrder);

    BroadOrderListDns getBroadOrderModel();

    /**
     * The return type is Object, so callers must cast it, while the response data on the callback
     * is typed as String.
     */
    Object requestOrder(OrderInfo orderInfo, NetRequestCallback<String> callback);

    void addListener(BroadOrderListener broadOrderListener);

    /**
     * Callback set registered through addListener; each method carries no arguments, only the kind
     * of outcome.
     */
    interface BroadOrderListener {

        void onSuccess();

        void onFailure();

        void onCancel();
    }
}
