package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

public interface SignService {

    /**
     * @param channelId      渠道id
     * @param pollingTime    第几次轮询
     * @param actionType     场景参数，大于0时才上传
     * @param pollingQueryCb 回调函数
     */
    void pollStatus(final int channelId, final int pollingTime, final int actionType, RpcService.Callback<SignStatus> pollingQueryCb);

    /**
     * @param bindType       绑定场景
     * @param returnUrl      跳转url，为空时不上传
     * @param callBackParams 签约回调附加信息
     */
    void sign(final int channelId, final int bindType, final String channelAppId, final String returnUrl, final String callBackParams, final RpcService.Callback<SignResult> signResultCb);


    void cancelSign(final int cancelCh, final int bindType, final RpcService.Callback<SignCancelResult> cancelResultCb);

    void querySignInfo(final RpcService.Callback<SignStatus> signStatusCb);

}
