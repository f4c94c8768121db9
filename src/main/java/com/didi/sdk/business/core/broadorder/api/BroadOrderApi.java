package com.didi.sdk.business.core.broadorder.api;

import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** 播报订单模块：抢单管理。 */
public final class BroadOrderApi {

    private static final BroadOrderApi INSTANCE = new BroadOrderApi();

    private final StriveManager striveManager = new StriveManager();

    public static BroadOrderApi getInstance() {
        return INSTANCE;
    }

    public StriveManager getStriveManager() {
        return striveManager;
    }

    /**
     * 正在抢的播报订单；其他流程接管该订单时丢弃此次抢单。已开始的抢单缓存到出结果为止，供 BroadOrderRecovery 恢复。
     */
    public static final class StriveManager {

        private final Set<String> striving = new CopyOnWriteArraySet<>();

        public void startStrive(String orderId) {
            if (orderId != null) {
                striving.add(orderId);
                BroadOrderCache cache = BroadOrderManager.getInstance().getBroadOrderCache();
                if (cache.getOrder() == null || !orderId.equals(cache.getOrder().getOrderId())) {
                    cache.setOrder(new BroadOrder(orderId));
                }
            }
        }

        public boolean isStriving(String orderId) {
            return striving.contains(orderId);
        }

        public void cancelStrive(String orderId) {
            if (orderId != null) {
                striving.remove(orderId);
            }
        }
    }
}
