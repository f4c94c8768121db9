package com.didi.safety.god.http;

import java.util.Map;

/**
 * 宿主对门神请求的干预
 */
public interface HttpInterceptor {
    void setCacheEnabled(boolean enabled);

    void setRetryEnabled(boolean enabled);

    void onParams(Map<String, Object> params);
}
