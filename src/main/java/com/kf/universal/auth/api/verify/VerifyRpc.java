package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.hundredseventythreemtqvzb;
import com.didichuxing.foundation.net.rpc.http.hundredseventythreegnlprck.hundredseventythreewckuwvx;
import com.didichuxing.foundation.net.rpc.http.hundredseventythreemieritbh;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredseventythreeexeea;
import com.didichuxing.foundation.rpc.annotation.hundredseventythreefgcmwyata;
import com.didichuxing.foundation.rpc.annotation.hundredseventythreegsxhnowxw;
import com.didichuxing.foundation.rpc.annotation.hundredseventythreeinrchq;
import com.didichuxing.foundation.rpc.annotation.hundredseventythreeisvczl;
import com.didichuxing.foundation.rpc.annotation.hundredseventythreenubmhfmd;
import com.didichuxing.foundation.rpc.hundredseventythreewlwozcw;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * 渠道验证RPC接口
 */
@hundredseventythreeexeea(hundredseventythreegnlprck = 30 * 1000)
public interface VerifyRpc extends hundredseventythreewlwozcw {

    @hundredseventythreenubmhfmd(hundredseventythreegnlprck = "/webapp/platform/oauth2/code2UnionId")
    @hundredseventythreewckuwvx
    @hundredseventythreegsxhnowxw(hundredseventythreegnlprck = hundredseventythreemieritbh.class)
    @hundredseventythreeinrchq(hundredseventythreegnlprck = com.didichuxing.foundation.gson.hundredseventythreegnlprck_2.class)
    Object getUnionId(@com.didichuxing.foundation.rpc.annotation.hundredseventythreegnlprck_2(hundredseventythreegnlprck = "") Map<String, Object> params,
                      @hundredseventythreeisvczl(hundredseventythreegnlprck = ThreadType.MAIN) hundredseventythreewlwozcw.hundredseventythreegnlprck_2<UnionIdBean> callback);

    @hundredseventythreenubmhfmd(hundredseventythreegnlprck = "/v2/channel/list")
    @hundredseventythreewckuwvx
    @hundredseventythreegsxhnowxw(hundredseventythreegnlprck = hundredseventythreemtqvzb.class)
    @hundredseventythreeinrchq(hundredseventythreegnlprck = com.didichuxing.foundation.gson.hundredseventythreegnlprck_2.class)
    Object listChannels(@hundredseventythreefgcmwyata(hundredseventythreegnlprck = "") @com.didichuxing.foundation.rpc.annotation.hundredseventythreegnlprck_2(hundredseventythreegnlprck = "") Map<String, Object> params,
                     @hundredseventythreeisvczl(hundredseventythreegnlprck = ThreadType.MAIN) hundredseventythreewlwozcw.hundredseventythreegnlprck_2<VerifyBean> callback);

    /**
     * 绑定
     */
    @hundredseventythreenubmhfmd(hundredseventythreegnlprck = "/channel/bind")
    @hundredseventythreewckuwvx
    @hundredseventythreegsxhnowxw(hundredseventythreegnlprck = hundredseventythreemieritbh.class)
    @hundredseventythreeinrchq(hundredseventythreegnlprck = com.didichuxing.foundation.gson.hundredseventythreegnlprck_2.class)
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.hundredseventythreegnlprck_2(hundredseventythreegnlprck = "") Map<String, Object> params,
                     @hundredseventythreeisvczl(hundredseventythreegnlprck = ThreadType.MAIN) hundredseventythreewlwozcw.hundredseventythreegnlprck_2<BindUrlBean> callback);

    /**
     * 身份认证
     */
    @hundredseventythreenubmhfmd(hundredseventythreegnlprck = "/channel/identity/verify")
    @hundredseventythreewckuwvx
    @hundredseventythreegsxhnowxw(hundredseventythreegnlprck = hundredseventythreemieritbh.class)
    @hundredseventythreeinrchq(hundredseventythreegnlprck = com.didichuxing.foundation.gson.hundredseventythreegnlprck_2.class)
    Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.hundredseventythreegnlprck_2(hundredseventythreegnlprck = "") Map<String, Object> params,
                        @hundredseventythreeisvczl(hundredseventythreegnlprck = ThreadType.MAIN) hundredseventythreewlwozcw.hundredseventythreegnlprck_2<IdentityBean> callback);

    /**
     * V2身份认证
     */
    @hundredseventythreenubmhfmd(hundredseventythreegnlprck = "/v2/channel/identity/verify")
    @hundredseventythreewckuwvx
    @hundredseventythreegsxhnowxw(hundredseventythreegnlprck = hundredseventythreemieritbh.class)
    @hundredseventythreeinrchq(hundredseventythreegnlprck = com.didichuxing.foundation.gson.hundredseventythreegnlprck_2.class)
    Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.hundredseventythreegnlprck_2(hundredseventythreegnlprck = "")Map<String, Object> params, @hundredseventythreeisvczl(hundredseventythreegnlprck = ThreadType.MAIN) hundredseventythreewlwozcw.hundredseventythreegnlprck_2<IdentityBean> callback);

}
