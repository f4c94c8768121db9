package com.didi.sdk.business.core.broadorder

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderService
import com.didi.sdk.business.core.broadorder.api.OrderApp
import com.didi.sdk.business.core.broadorder.api.common.OrderInfo
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderListDns
import com.didi.sdk.business.core.broadorder.store.OrderInfoStore
import com.didi.sdk.foundation.net.NetRequestCallback
import java.math.BigInteger

/**
 * The broadcast-order module's service behind BroadOrderServiceImpl (META-INF/services): it keeps the order app that
 * init gives it and gives it back as the current order while a broadcast order is in hand (cached from its strive start
 * to its result), as TimePickerChangeListener reads it ("ordercache isn't null"); it hands out the shareable order info
 * saved on return to the foreground. No order list is held here.
 */
class BroadOrderServiceProviderImpl : BroadOrderService {

    @Volatile
    private var orderApp: OrderApp? = null

    override fun canOpenFrom(activity: Activity?) = false

    override fun setCurrentOrder(orderApp: OrderApp?) {
        this.orderApp = orderApp
    }

    override fun getCurrentOrder(): OrderApp? = orderApp?.takeIf { BroadOrderManager.getInstance().canRecover() }

    override fun hasCurrentOrder() = currentOrder != null

    override fun getOrderInfo(): OrderInfo? = OrderInfoStore.getOrderInfo()

    override fun handleIntent(activity: FragmentActivity?, intent: Intent?) = false

    override fun getOrderIdByIndex(orderInfo: OrderInfo?, bortType: Int): BigInteger? = null

    override fun setLimit(limit: Int) {}

    override fun getOrderConfig(): BroadOrderApi.OrderConfig? = null

    override fun isStriveEnabled() = false

    override fun getOrderStatus(broadOrder: BroadOrder?) = 0

    override fun getBroadOrderModel(): BroadOrderListDns? = null

    override fun requestOrder(orderInfo: OrderInfo?, callback: NetRequestCallback<String>?): Any? = null

    override fun addListener(broadOrderListener: BroadOrderService.BroadOrderListener?) {}
}
