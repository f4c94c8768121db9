/*
 * Implements IUserExpCarCircleRepository as a thin pass-through to the injected
 * RpcServiceCarCircle. Each of its three methods hands its request object and callback to the
 * RpcServiceCarCircle method of the same name, unchanged.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

/**
 * 二：封装 repository 层，具体实现类做具体数据处理
 */
class UserExpCarCircleRepository(private val rpcServiceCarCircle: RpcServiceCarCircle) :
        IUserExpCarCircleRepository {
    /**
     * addExpGreat and delExpGreat take the same ExpGreatRequest and return the same
     * ExpPostCommentEntry, so only the method chosen tells the two actions apart.
     */
    override fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.addExpGreat(request, callBack)
    }

    override fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.delExpGreat(request, callBack)
    }

    /**
     * postExpComment reports through the same ExpPostCommentEntry callback type as the two
     * ExpGreat calls, so one callback type can serve all three.
     */
    override fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.postExpComment(request, callBack)
    }
}
