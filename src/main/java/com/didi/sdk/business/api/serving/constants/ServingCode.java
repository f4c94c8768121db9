/*
 * Status codes for waiting on a service reply: CODE_PENDING means still waiting, while each code
 * below the banner means polling can stop.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingCode {
    /**
     * 等待服务应答的初始状态码（推送还未收到，或者发送了主动询问接口还未应答）
     */
    int CODE_PENDING = 2;

    /****************以下状态表示无需再做处理、可以结束服务应答轮询流程*************/
    /**
     * 推送返回的成功状态码
     */
    int CODE_1 = 1;

    /**
     * 超时或其他原因导致的主动询问失败码
     */
    int CODE_FAILURE = -2;

    /**
     * 已生成推单的状态码（无需等待应答了，主要用于区别推单信息为空异常）
     */
    int CODE_1025 = 1025;

    /**
     * 已生成订单的状态码（无需等待应答了，主要用于区别订单信息为空异常）
     */
    int CODE_2011 = 2011;

    /**
     * 先服务后抢单 订单提交成功
     */
    int CODE_4 = 4;
}
