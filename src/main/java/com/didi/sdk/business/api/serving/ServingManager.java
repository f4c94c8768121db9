package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.ToastHelper;
import com.didi.sdk.business.api.serving.model.ServingConfig;
import com.didi.sdk.business.core.broadorder.api.common.OrderInfo;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

/**
 * 服务中订单的入口：是否在服务中（订单缓存 {@link OrderCache} 的当前订单）、服务配置、订单信息。
 */
public final class ServingManager {

    private static final ServingManager INSTANCE = new ServingManager();

    private final ServingStore servingStore = new ServingStore();
    private final OrderStore orderStore = new OrderStore();
    private final ServingApi servingApi = new ServingApi();

    public static ServingManager getInstance() {
        return INSTANCE;
    }

    public static ServingManager get() {
        return INSTANCE;
    }

    private ServingManager() {
    }

    /** 是否有服务中（已开始计费、未结束）的订单 */
    public boolean isServing() {
        NOrderInfo order = OrderCache.getInstance().getRunningOrder();
        return order != null && order.isServing();
    }

    public ServingStore getServingStore() {
        return servingStore;
    }

    public OrderStore getOrderStore() {
        return orderStore;
    }

    public ServingApi getServingApi() {
        return servingApi;
    }

    /** 服务中订单的配置 */
    public static final class ServingStore {
        private volatile ServingConfig config;

        public ServingConfig getConfig() {
            return config;
        }

        public void setConfig(ServingConfig config) {
            this.config = config;
        }
    }

    /** 服务中订单的订单信息 */
    public static final class OrderStore {
        private volatile OrderInfo orderInfo;

        public OrderInfo getOrderInfo() {
            return orderInfo;
        }

        public void updateOrderInfo(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    public static final class ServingApi {
        /** 行程提示：告知司机该行程的状态 */
        public void notifyTravelTip(String text, String travelId) {
            ToastHelper.getInstance().showToast(text);
        }
    }
}
