/*
 * Default comment locator: builds a RpcServiceComment client through NetworkParameter with a fixed
 * base URL and hands it to a UserExpCommentRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.RpcServiceComment as CommentRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

class CommentServiceLocator : UserExpCommentServiceLocator() {

    /**
     * No repository is kept here, so every call returns a new UserExpCommentRepository.
     */
    override fun getCommentServiceLocator(context: Context):UserExpCommentRepository {
        val service = NetworkParameter.getRpcService(context, CommentRpcService::class.java,"https://eco-map.example/")
        return UserExpCommentRepository(service)
    }
}
