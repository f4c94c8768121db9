/*
 * String constants grouped by nested interfaces: ActionKeys holds action names for order events,
 * several documented as broadcasts, and ParamKeys holds parameter keys such as order id, data and
 * state.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingKeys {

    interface Params {

        interface ActionKeys {
            /**
             * 订单状态有变化（广播）
             */
            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            /**
             * 订单状态异常（广播）
             */
            String ACTION_STATUS_ERROR = "action_order_status_error";

            /**
             * 乘客取消
             */
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            /**
             * 司机取消
             */
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            /**
             * 司机已完成订单
             */
            String ACTION_FINISH_SUCCESS = "action_order_finish_success";

            String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";

            /**
             * Unlike its siblings this value is the upper-case constant name, not an action_order_
             * string, so it must be matched exactly as written.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
        }

        interface ParamKeys {
            String KEY_OID = "params_oid";

            String KEY_DATA = "params_data";

            String KEY_PAY_STATUS = "params_pay_status";

            /**
             * This key and KEY_PRE_FINISHED lack the params_ prefix used by most keys here;
             * lookups compare the exact string.
             */
            String KEY_O_STATE = "o_state";

            String KEY_PRE_FINISHED = "isOrderPreFinished";

            String KEY_TRAVEL_ID = "params_travel_id";

            /**
             * 订单业务线、产品线id标识
             */
            String KEY_ORDER_BUSINESS_ID = "order_business_id";

            String KEY_PASSENGER_ID = "order_passenger_id";

            String KEY_IM_PRODUCT_ID = "im_product_id";
        }
    }
}
