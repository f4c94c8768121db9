package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.gson.GsonDeserializer
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.BodyParameter
import com.didichuxing.foundation.rpc.annotation.Deserialization
import com.didichuxing.foundation.rpc.annotation.Path
import java.util.HashMap

/**
 * 路况事件投票详情接口
 */
@Deserialization(GsonDeserializer::class)
interface RpcServiceEventVote : RpcService {
    @Path("/fetchEventVoteDetail")
    fun fetchEventVoteDetail(@BodyParameter("") params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)
}
