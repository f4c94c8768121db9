// Stands in for the foundation HTTP RPC's FormSerializer (renamed form): a form body, nested values as JSON.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class hundredseventythreemieritbh implements RpcServiceFactory.BodySerializer {

    @Override
    public RequestBody serialize(Object body) {
        FormBody.Builder form = new FormBody.Builder();
        if (body instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) body).entrySet()) {
                Object v = e.getValue();
                if (v != null) {
                    form.add(String.valueOf(e.getKey()), v instanceof String || v instanceof Number || v instanceof Boolean
                            ? String.valueOf(v) : new Gson().toJson(v));
                }
            }
        }
        return form.build();
    }
}
