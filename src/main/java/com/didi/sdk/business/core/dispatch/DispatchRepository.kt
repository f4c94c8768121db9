package com.didi.sdk.business.core.dispatch

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** 派单模块的派单请求（接单、结束）。 */
class DispatchRepository {

    /** 单次派单请求的结果。 */
    interface Callback {
        fun onSuccess(data: Any?)

        fun onFail(response: Any?)
    }

    /** 向 [url]（服务端路径）发送派单请求；errno 为 0 即成功，其余均为失败。 */
    fun request(url: String?, callback: Callback) {
        NetManager.getInstance().execute(NetRequest.Builder().path(url).build(), object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) =
                if (result?.errno == 0) callback.onSuccess(result) else callback.onFail(result)

            override fun onReceiveError(id: String?, response: BaseNetResponse?) = callback.onFail(response)
        })
    }
}
