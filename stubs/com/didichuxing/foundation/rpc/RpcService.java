// Stand-in for the foundation RPC library (com.didichuxing.foundation): a service interface whose annotated methods RpcServiceFactory turns into HTTP calls.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
