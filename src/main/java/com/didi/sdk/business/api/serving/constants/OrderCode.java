/*
 * Integer order command codes; CMD_FINISH has the value 4, distinct from every other command here.
 */
package com.didi.sdk.business.api.serving.constants;

public interface OrderCode {
    int CMD_1 = 1;
    int CMD_2 = 2;
    int CMD_5 = 5;
    int CMD_8 = 8;
    int CMD_11 = 11;
    int CMD_12 = 12;
    int CMD_FINISH = 4;
    /**
     * 服务取消
     */
    int CMD_7 = 7;
    /**
     * 订单存在其它信息，防止接口异常
     */
    int CMD_2011 = 2011;
}
