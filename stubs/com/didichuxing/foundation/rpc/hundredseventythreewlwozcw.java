// Stands in for the foundation RPC library's RpcService under its renamed form; its Callback is hundredseventythreegnlprck_2.
package com.didichuxing.foundation.rpc;

public interface hundredseventythreewlwozcw extends RpcService {

    interface hundredseventythreegnlprck_2<T> extends RpcService.Callback<T> {
    }
}
