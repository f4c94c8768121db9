// Stands in for the foundation library's Gson body writer (com.didichuxing.foundation.gson.GsonSerializer): a JSON body.
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GsonSerializer implements RpcServiceFactory.BodySerializer {

    @Override
    public RequestBody serialize(Object body) {
        return RequestBody.create(new Gson().toJson(body), MediaType.get("application/json; charset=utf-8"));
    }
}
