/*
 * Declares the contract for fetching a comment list and its configuration. Each call takes a
 * parameter map and returns nothing, so its typed result reaches the caller only through the
 * RpcService callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface IUserExpCommentRepository {

    //获取评论列表
    fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    //获取评论列表配置
    fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)
}
