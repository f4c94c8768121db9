/*
 * String keys and integer codes shared across the home code: action names, parameter names, two
 * type values, a status value and a page name.
 */
package com.didi.sdk.business.core.home.util;

public interface HomeConstants {
    String ACTION_GET_DAY_INFO = "action.get.dayinfo";
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";


    String PARAM_ORDER_ID = "params_oid";
    String PARAM_PAY_STATUS = "params_pay_status";
    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";

    int TYPE_DEFAULT = 0;
    int TYPE_ONE = 1;

    int STATUS_NONE = -1;

    String PAGE_HOME = "home";

}
