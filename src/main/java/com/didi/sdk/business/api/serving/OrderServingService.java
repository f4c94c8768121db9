package com.didi.sdk.business.api.serving;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务中订单：按订单号保存正在服务的订单。
 */
public final class OrderServingService {

    private static final OrderServingService INSTANCE = new OrderServingService();

    private final OrderManager orderManager = new OrderManager();

    public static OrderServingService getInstance() {
        return INSTANCE;
    }

    private OrderServingService() {
    }

    public OrderManager getOrderManager() {
        return orderManager;
    }

    public static final class OrderManager {

        private final Map<String, Object> orders = new ConcurrentHashMap<>();

        public void addOrder(String oid, Object order) {
            orders.put(oid, order);
        }

        public void removeOrder(String oid) {
            orders.remove(oid);
        }

        public Object getOrder(String oid) {
            return oid == null ? null : orders.get(oid);
        }
    }
}
