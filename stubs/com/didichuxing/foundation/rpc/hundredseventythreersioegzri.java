// Stands in for the foundation RPC library's RpcServiceFactory under its renamed form (newRpcService is hundredseventythreegnlprck).
package com.didichuxing.foundation.rpc;

import android.content.Context;

public class hundredseventythreersioegzri extends RpcServiceFactory {

    public hundredseventythreersioegzri(Context context) {
        super(context);
    }

    public <T extends RpcService> T hundredseventythreegnlprck(Class<T> service, String url) {
        return newRpcService(service, url);
    }
}
