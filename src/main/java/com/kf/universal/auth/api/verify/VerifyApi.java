package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.hundredseventythreewlwozcw;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyApi {

    //获取渠道列表
    void listChannelsDefault(hundredseventythreewlwozcw.hundredseventythreegnlprck_2<VerifyBean> callback);

    void listChannels(String openId, String token, int channelId, boolean useServer, int userIdentity, hundredseventythreewlwozcw.hundredseventythreegnlprck_2<VerifyBean> callback);

    //绑定渠道
    void bindChannel(int channelId, String token, hundredseventythreewlwozcw.hundredseventythreegnlprck_2<BindUrlBean> callback);

    /**
     * V2身份验证
     */
    void verifyIdentityV2(int channelId, int unifiedProductId, hundredseventythreewlwozcw.hundredseventythreegnlprck_2<IdentityBean> callback);

    //身份认证
    void verifyIdentity(int channelId, String token, int unifiedProductId, int opType, String openId, hundredseventythreewlwozcw.hundredseventythreegnlprck_2<IdentityBean> callback);

    void getUnionId(String appId, String code, hundredseventythreewlwozcw.hundredseventythreegnlprck_2<UnionIdBean> callback);
}
