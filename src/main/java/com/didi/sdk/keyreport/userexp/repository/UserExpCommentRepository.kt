/*
 * Implements IUserExpCommentRepository by sending the comment-list and comment-config requests to
 * the injected RpcServiceComment, unchanged.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

/**
 * 二：封装 repository 层，具体实现类做具体数据处理
 */
class UserExpCommentRepository(private val rpcServiceComment: RpcServiceComment) : IUserExpCommentRepository {
    /**
     * This method adds no checks on params, and the ExpCommentResult reaches the caller only
     * through callBack.
     */
    override fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>) {
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    /**
     * This forwards params as given, and the ExpCommentConfig is delivered only through callBack.
     */
    override fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>) {
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }
}
