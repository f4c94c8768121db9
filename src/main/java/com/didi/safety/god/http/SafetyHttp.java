package com.didi.safety.god.http;

import java.util.HashMap;
import java.util.Map;

/**
 * 门神请求的公共参数与上报地址
 */
public class SafetyHttp {
    private static final Map<String, Object> commonParams = new HashMap<>();
    private static String reportUrl;

    public static Map<String, Object> getCommonParams() {
        return commonParams;
    }

    public static void setReportUrl(String url) {
        reportUrl = url;
    }

    static String getReportUrl() {
        return reportUrl;
    }
}
