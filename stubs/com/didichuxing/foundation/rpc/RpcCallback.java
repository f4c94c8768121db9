// Stands in for the foundation RPC library's callback holder of the RpcBuilder form (com.didichuxing.foundation.rpc.RpcCallback).
package com.didichuxing.foundation.rpc;

public final class RpcCallback {

    private RpcCallback() {
    }

    public interface Callback<T> extends RpcService.Callback<T> {
    }
}
