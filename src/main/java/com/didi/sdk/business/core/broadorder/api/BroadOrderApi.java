package com.didi.sdk.business.core.broadorder.api;

import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The broadcast-order module: its strive (grab) manager. */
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
     * The broadcast orders being grabbed; a grab is dropped when another flow takes the order over. A started grab is
     * cached until its result, for BroadOrderRecovery to resume.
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
