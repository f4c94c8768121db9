// Stands in for the foundation RPC library's second client form (com.didichuxing.foundation.rpc.RpcBuilder).
package com.didichuxing.foundation.rpc;

import android.content.Context;

public class RpcBuilder extends RpcServiceFactory {

    public RpcBuilder(Context context) {
        super(context);
    }

    public <T extends RpcService> T create(Class<T> service, String url) {
        return newRpcService(service, url);
    }
}
