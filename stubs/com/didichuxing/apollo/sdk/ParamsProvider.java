// Stands in for the Apollo toggle SDK's request-params provider: the params each toggle fetch carries.
package com.didichuxing.apollo.sdk;

import java.util.Map;

public interface ParamsProvider {
    Map<String, Object> getParams();
}
