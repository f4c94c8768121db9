/*
 * Adapts an RPC callback that receives a BaseResponse into a typed PayServiceCallback. A
 * transport-level success goes to handleResponse, which checks errno, turns the data element into
 * JSON and parses it into the requested class. Transport errors arrive at onFailure instead. Each
 * failure reaches the wrapped callback as an Error: the server's own code and message when it
 * supplied them, otherwise -1 with a localized network-failure string.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class PayHttpCallback<T> implements RpcService.Callback<BaseResponse> {
    private static final String TAG = "HttpCallback";
    private final Context context;
    private final PayServiceCallback<T> callback;
    private final Class<T> clazz;
    /**
     * Appears only as a label in log lines and stays empty, since nothing in this class assigns
     * it.
     */
    private String requestName = "";

    public PayHttpCallback(Context context, Class<T> clazz, PayServiceCallback<T> callback) {
        this.clazz = clazz;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        handleResponse(result);
    }

    public void handleResponse(BaseResponse baseResponse) {
        try {
            // An errno of 0 marks success; any other value is forwarded with the server's errno
            // and errmsg.
            if (baseResponse.errno == 0) {
                JsonElement data1 = baseResponse.data;
                // A null data element becomes an empty object, so a missing payload still goes
                // through parsing.
                String json = "{}";
                if (data1 != null) {
                    json = data1.toString();
                }
                LogUtil.d(TAG, "success [" + requestName + "] : " + json);
                if (callback != null) {
                    T data = JsonUtil.objectFromJson(json, clazz);
                    // A null parse result is reported as a -1 failure rather than passed on.
                    if (data != null) {
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestName + "] : " + baseResponse.errno + " - " + baseResponse.errmsg);
                if (null != callback) {
                    callback.onFail(new Error(baseResponse.errno, baseResponse.errmsg));
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a null baseResponse or from parsing, ends as a -1
            // failure.
            e.printStackTrace();
            if (null != callback) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.d(TAG, "fail [" + requestName + "] : " + e.getMessage());
        if (null != callback) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
