// Stands in for the foundation library's Gson reply reader (com.didichuxing.foundation.gson.GsonDeserializer).
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonDeserializer implements RpcServiceFactory.BodyDeserializer {

    @Override
    public Object deserialize(String body, Type type) {
        return new Gson().fromJson(body, type);
    }
}
