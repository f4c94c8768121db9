// Stands in for the foundation RPC library's service type (com.didichuxing.foundation.rpc.RpcService).
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
