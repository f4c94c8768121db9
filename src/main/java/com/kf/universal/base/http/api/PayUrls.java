/*
 * Holds the pay gateway and common service hosts plus the path constants appended to them for
 * pay-related HTTP requests.
 */
package com.kf.universal.base.http.api;

public class PayUrls {
    //支付网关域名
    public static final String payHost = "https://pay.service.example";
    public static final String webWalletPayPath = "/web_wallet/passenger/pay";
    public static final String commonHost = "https://common.service.example";
    /**
     * Ends with a slash, unlike webWalletPayPath, so a following segment can be added directly.
     */
    public static final String clientPath = "/gulfstream/pay/v1/client/";
    public static final String payServicePath = "/gulfstream/pay/v1/didipay/";
}
