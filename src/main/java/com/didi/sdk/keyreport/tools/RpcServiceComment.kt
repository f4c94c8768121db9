package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.gson.GsonDeserializer
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.BodyParameter
import com.didichuxing.foundation.rpc.annotation.Deserialization
import com.didichuxing.foundation.rpc.annotation.Path
import java.util.HashMap

/**
 * 用户体验评论接口：评论列表与评论配置
 */
@Deserialization(GsonDeserializer::class)
interface RpcServiceComment : RpcService {
    @Path("/fetchCommentList")
    fun fetchCommentList(@BodyParameter("") params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    @Path("/fetchCommentConfig")
    fun fetchCommentConfig(@BodyParameter("") params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)
}
