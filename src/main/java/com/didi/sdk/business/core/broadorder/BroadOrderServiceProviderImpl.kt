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
 * 播报订单模块在 BroadOrderServiceImpl 背后的服务（META-INF/services）：保存 init 传入的订单应用，持有播报订单时
 * （从抢单开始缓存到抢单结果）把它作为当前订单返回，供 TimePickerChangeListener 读取（"ordercache isn't null"）；
 * 并提供回到前台时保存的可分享订单信息。此处不持有订单列表。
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
