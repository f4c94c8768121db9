package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory

/**
 * 上报模块的网络参数：按接口类型和地址生成 RPC 服务
 */
object NetworkParameter {

    @JvmStatic
    fun <T : RpcService> getRpcService(context: Context, service: Class<T>, url: String): T =
        RpcServiceFactory(context).newRpcService(service, url)
}
