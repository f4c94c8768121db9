// Stands in for DiDi's foundation RPC HTTP response (com.didichuxing.foundation.net.rpc.http.HttpRpcResponse): the type a response interceptor takes and gives back.
package com.didichuxing.foundation.net.rpc.http;

public class HttpRpcResponse {
}
