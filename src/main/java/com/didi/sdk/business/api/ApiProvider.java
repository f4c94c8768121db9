package com.didi.sdk.business.api;

/**
 * 应用提供给各业务模块的内容。
 */
public interface ApiProvider {

    /** 支付参数：应用的支付 key、来源 id、支付 host 及平台。 */
    interface Params {

        String getKey();

        String getSource();

        String getHost();

        int getPlatform();
    }
}
