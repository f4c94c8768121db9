/*
 * Turns each VerifyApi call into a request map and hands it to one of two VerifyRpc services built
 * in the constructor. Each method creates a HashMap, fills it from its arguments and from
 * ParamUtils, and passes the caller's callback straight through, so results arrive only via that
 * callback. listChannels adds its fields directly to the public parameter map. bindChannel and
 * both identity calls instead nest the public parameters under publicParam.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.ParamUtils;

import java.util.HashMap;

public class VerifyApiImpl implements VerifyApi {

    private Context context;
    /**
     * Used by every call except getUnionId, which goes through commonRpc.
     */
    private VerifyRpc payRpc;
    private VerifyRpc commonRpc;

    /**
     * Key under which bindChannel and the identity calls nest the whole public parameter map.
     */
    public static final String KEY_PUBLIC_PARAM = "publicParam";

    public static final String KEY_TOKEN = "token";
    public static final String KEY_CHANNEL_ID = "channel_id";
    public static final String KEY_CODE = "code";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_CALLER = "caller";
    public static final String KEY_APP_SOURCE = "appSource";
    public static final String KEY_BUSINESS_CHANNEL_LIST = "businessChannelList";
    public static final String KEY_PRICE = "price";

    public static final String KEY_OP_TYPE = "op_type";
    /**
     * opType values accepted by verifyIdentity; each selects the key below that carries the
     * identity value, e.g. OP_TYPE_OPEN_KEY sends it as open_key.
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;
    public static final String KEY_OPEN_ID = "open_id";
    public static final String KEY_AUTH_CODE = "auth_code";
    public static final String KEY_OPEN_KEY = "open_key";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_UNIFIED_PRODUCT_ID = "unifiedProductId";


    public VerifyApiImpl(Context context) {
        this.context = context;
        // Both services share the VerifyRpc interface but get different base URLs, so the field a
        // method calls decides which host receives its request.
        this.payRpc = new RpcServiceFactory(context).newRpcService(VerifyRpc.class, "https://pay.service.example/web_wallet/passenger/pay");
        this.commonRpc = new RpcServiceFactory(context).newRpcService(VerifyRpc.class, "https://common.service.example");
    }

    private HashMap<String, Object> getPublicParams() {
        return ParamUtils.getPublicParams(context);
    }

    @Override
    public void listChannelsDefault(RpcService.Callback<VerifyBean> callback) {
        // Passes a null token and openId and zero for both ids, so the request carries
        // unifiedProductId "0".
        listChannels(null, null, 0,false, 0, callback);
    }

    @Override
    public void listChannels(String openId, String token, int channelId, boolean useServer, int userIdentity, RpcService.Callback<VerifyBean> callback) {
        // Fields are put straight into the map returned by ParamUtils, so they sit at the same
        // level as the public fields rather than under publicParam.
        HashMap<String, Object> params = getPublicParams();
        params.put(KEY_TOKEN, token);
        // The channelId argument is sent as a string under unifiedProductId, e.g. 3 becomes "3".
        params.put(KEY_UNIFIED_PRODUCT_ID, String.valueOf(channelId));
        params.put(KEY_APP_SOURCE , openId);
        payRpc.listChannels(params, callback);
    }

    @Override
    public void bindChannel(int channelId, String token, RpcService.Callback<BindUrlBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(KEY_TOKEN, token);
        params.put(KEY_CHANNEL_ID, String.valueOf(channelId));
        params.put(KEY_PUBLIC_PARAM, getPublicParams());
        payRpc.bindChannel(params, callback);
    }

    @Override
    public void verifyIdentity(int channelId, String token, int unifiedProductId, int opType, String openId, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(KEY_TOKEN, token);
        params.put(KEY_CHANNEL_ID, String.valueOf(channelId));
        params.put(KEY_UNIFIED_PRODUCT_ID, String.valueOf(unifiedProductId));
        // opType 决定身份值使用的参数名，未知类型不传
        String key = "";
        switch (opType) {
            case OP_TYPE_OPEN_ID: {
                key = KEY_OPEN_ID;
                break;
            }
            case OP_TYPE_AUTH_CODE: {
                key = KEY_AUTH_CODE;
                break;
            }
            case OP_TYPE_OPEN_KEY: {
                key = KEY_OPEN_KEY;
                break;
            }
        }
        if (!TextUtils.isEmpty(key)) {
            params.put(KEY_OP_TYPE, String.valueOf(opType));
            params.put(key, openId);
        }
        params.put(KEY_PUBLIC_PARAM, getPublicParams());
        payRpc.verifyIdentity(params, callback);
    }

    @Override
    public void verifyIdentityV2(int channelId, int unifiedProductId, RpcService.Callback<IdentityBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        // The token is not an argument here; it is read from ParamUtils under the same token key,
        // and no op_type or identity value is sent.
        params.put(KEY_TOKEN, ParamUtils.getParam(context, KEY_TOKEN));
        params.put(KEY_CHANNEL_ID, String.valueOf(channelId));
        params.put(KEY_UNIFIED_PRODUCT_ID, String.valueOf(unifiedProductId));
        params.put(KEY_PUBLIC_PARAM, getPublicParams());
        payRpc.verifyIdentityV2(params, callback);
    }

    @Override
    public void getUnionId(String appId, String code, RpcService.Callback<UnionIdBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(KEY_CODE, code);
        // source and caller are fixed values; only appId and code vary, and no public parameters
        // are attached.
        params.put(KEY_SOURCE, "weixin_mini");
        params.put(KEY_CALLER, "pay_verify");
        params.put(KEY_APP_ID, appId);
        commonRpc.getUnionId(params, callback);
    }

}
