// Stands in for the Apollo SDK's toggle-request params (com.didichuxing.apollo.sdk.net): the params a toggle request sends.
package com.didichuxing.apollo.sdk.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public Map<String, Object> getParams() {
        return params;
    }
}
