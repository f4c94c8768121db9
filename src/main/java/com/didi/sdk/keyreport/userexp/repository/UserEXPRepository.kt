/*
 * Implements IUserEXPRepository by passing each request straight to the injected
 * RpcServiceEventVote, with no processing of its own.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

/**
 * 二：封装 repository 层，具体实现类做具体数据处理
 */
class UserEXPRepository(private val rpcServiceEventVote: RpcServiceEventVote) : IUserEXPRepository {

    /**
     * The params map and callBack go through unchanged, so the caller decides the key names and
     * how the result is handled.
     */
    override fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>) {
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }
}
