package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.gson.GsonDeserializer
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.BodyParameter
import com.didichuxing.foundation.rpc.annotation.Deserialization
import com.didichuxing.foundation.rpc.annotation.Path

/**
 * 车友圈接口：点赞、取消点赞、发表评论
 */
@Deserialization(GsonDeserializer::class)
interface RpcServiceCarCircle : RpcService {
    @Path("/addExpGreat")
    fun addExpGreat(@BodyParameter("") request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)

    @Path("/delExpGreat")
    fun delExpGreat(@BodyParameter("") request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)

    @Path("/postExpComment")
    fun postExpComment(@BodyParameter("") request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
}
