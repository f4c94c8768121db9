/*
 * Builds request parameter maps for signing, cancelling, status polling and sign-info queries, and
 * sends each one through a WithholdService RPC proxy created once in the constructor. Each call
 * starts from the base parameters for the stored context, adds its own fields, and passes the map
 * and the caller's callback to the matching proxy method. Results come back only through that
 * callback, since these methods return nothing. Channel 194 adds sign_scene = 1 on the sign,
 * cancel and poll paths.
 */
package com.didi.payment.sign.sdk.server;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.ParamUtil;
import com.didi.payment.base.utils.UrlUtil;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.HashMap;

public class SignServiceImpl implements SignService {
    public final static String POLLING_TIMES = "polling_times"; //第几次轮询
    public final static String KEY_CHANNEL_ID = "channel_id";
    public final static String KEY_BIND_TYPE = "bind_type";
    public final static String KEY_SIGN_CHANNEL_APPID = "sign_channel_appid";
    public final static String KEY_RETURN_URL = "return_url";
    public final static String KEY_CALLBACK_PARAMS = "callback_params";
    public final static String KEY_ACTION_TYPE = "action_type";
    public final static String KEY_SCENE = "sign_scene";
    /**
     * Same string as KEY_SCENE, so putting either key writes the same map entry.
     */
    public final static String KEY_SIGN_SCENE = "sign_scene";
    /**
     * Proxy built in the constructor and reused for every request.
     */
    private WithholdService withholdService;
    private Context context;

    public SignServiceImpl(Context context) {
        this.context = context;
        String hostAndPath = UrlUtil.getBaseUrl(context);
        // When the base URL lookup gives null or empty, the proxy falls back to a fixed default
        // host.
        if (TextUtils.isEmpty(hostAndPath)) {
            hostAndPath = "https://pay.example";
        }
        withholdService = new RpcServiceFactory(context).newRpcService(WithholdService.class, hostAndPath);


    }


    /**
     * Every request map starts from the base parameters derived from the stored context.
     */
    private HashMap<String, Object> createParams() {
        return ParamUtil.getBaseParams(context);
    }

    @Override
    public void sign(final int channelId, final int bindType, final String channelAppId,
                     final String returnUrl, final String callBackParams, final RpcService.Callback<SignResult> signResultCb) {
        HashMap<String, Object> params = createParams();
        params.put(KEY_BIND_TYPE, bindType);
        params.put(KEY_CHANNEL_ID, channelId);
        // Optional string fields are sent only when they are non-null and non-empty.
        if (!TextUtils.isEmpty(channelAppId)) {
            params.put(KEY_SIGN_CHANNEL_APPID, channelAppId);
        }
        if (!TextUtils.isEmpty(returnUrl)) {
            params.put(KEY_RETURN_URL, returnUrl);
        }
        // Only channel 194 gets sign_scene; for example, channel 150 sends no sign_scene key at
        // all.
        if (channelId == 194) {
            params.put(KEY_SIGN_SCENE, 1);
        }
        if (!TextUtils.isEmpty(callBackParams)) {
            params.put(KEY_CALLBACK_PARAMS, callBackParams);
        }
        withholdService.withholdSign(params, signResultCb);
    }

    @Override
    public void cancelSign(final int cancelCh, final int bindType, final RpcService.Callback<SignCancelResult> cancelResultCb) {
        HashMap<String, Object> params = createParams();
        params.put(KEY_CHANNEL_ID, cancelCh);
        // bindType goes under action_type here, not bind_type, and zero or negative values leave
        // the key out.
        if (bindType > 0) {
            params.put(KEY_ACTION_TYPE, bindType);
        }
        if (cancelCh == 194) {
            params.put(KEY_SIGN_SCENE, 1);
        }
        withholdService.withholdCancel(params, cancelResultCb);
    }

    @Override
    public void pollStatus(final int channelId, final int pollingTime, final int actionType,
                           RpcService.Callback<SignStatus> pollingQueryCb) {

        HashMap<String, Object> params = createParams();
        params.put(KEY_CHANNEL_ID, channelId);
        // The polling count is always sent, even when it is 0.
        params.put(POLLING_TIMES, pollingTime);
        // Zero or negative actionType is treated as absent.
        if (actionType > 0) {
            params.put(KEY_ACTION_TYPE, actionType);
        }
        if (channelId == 194) {
            params.put(KEY_SIGN_SCENE, 1);
        }
        withholdService.withholdPollingQuery(params, pollingQueryCb);
    }

    @Override
    public void querySignInfo(RpcService.Callback<SignStatus> signStatusCb) {
        HashMap<String, Object> params = createParams();
        // Sends only the base parameters, with no channel, action or scene fields.
        withholdService.queryWithholdSignInfo(params, signStatusCb);
    }
}
