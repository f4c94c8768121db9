/*
 * Declares the asynchronous verification calls: listing and binding channels, verifying identity
 * in two forms, and exchanging a code for a union id. Each call returns nothing and delivers its
 * parsed result only through an RpcService callback.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyApi {

    //获取渠道列表
    void listChannelsDefault(RpcService.Callback<VerifyBean> callback);

    /**
     * Takes the open id and token explicitly; listChannelsDefault is the form that supplies none
     * of them.
     */
    void listChannels(String openId, String token, int channelId, boolean useServer, int userIdentity, RpcService.Callback<VerifyBean> callback);

    //绑定渠道
    void bindChannel(int channelId, String token, RpcService.Callback<BindUrlBean> callback);

    /**
     * V2身份验证
     */
    void verifyIdentityV2(int channelId, int unifiedProductId, RpcService.Callback<IdentityBean> callback);

    //身份认证
    void verifyIdentity(int channelId, String token, int unifiedProductId, int opType, String openId, RpcService.Callback<IdentityBean> callback);

    void getUnionId(String appId, String code, RpcService.Callback<UnionIdBean> callback);
}
