package com.didi.sdk.business.core.home.api

/** 首页所用的派单服务。 */
interface DispatchBusinessServiceProvider {

    /** 首页发起的派单请求的结果。 */
    interface RequestCallback {
        fun onSuccess(data: Any?)

        fun onFail(response: Any?)
    }
}
