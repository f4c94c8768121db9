package com.didi.safety.god.http;

import android.text.TextUtils;

import com.didi.safety.god.util.SafetyLog;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 把门神流程的结果上报到服务端
 */
public class HttpReporter {
    private static final OkHttpClient client = new OkHttpClient();

    public static void report(Map<String, Object> params) {
        String url = SafetyHttp.getReportUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, Object> all = new HashMap<>(SafetyHttp.getCommonParams());
        all.putAll(params);
        RequestBody body = RequestBody.create(new JSONObject(all).toString(),
                MediaType.get("application/json; charset=utf-8"));
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SafetyLog.e(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
