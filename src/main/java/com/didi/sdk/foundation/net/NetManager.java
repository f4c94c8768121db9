package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy;
import com.didi.sdk.foundation.net.privacy.PrivacyFilterKt;
import com.didi.sdk.tools.utils.Schedulers;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * App 网络层：通过 OkHttp 发送 {@link NetRequest}，对参数和请求头应用隐私规则，
 * 用 Gson 把响应解析成回调的类型，并在请求指定的回调线程（主线程，或读取响应的工作线程）
 * 把结果或错误交给回调。
 */
public final class NetManager {

    public static final int ERRNO_NET = -1;
    public static final int ERRNO_PARSE = -2;

    private static final NetManager INSTANCE = new NetManager();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static NetManager getInstance() {
        return INSTANCE;
    }

    private NetManager() {
    }

    /** 发送请求；回调（可为 null）在请求指定的线程上执行。返回正在执行的 call。 */
    public <T> Call execute(NetRequest request, NetRequestCallback<T> callback) {
        String url = request.getFullUrl();
        Map<String, Object> params = new LinkedHashMap<>(request.getParams());
        Map<String, Object> headers = new LinkedHashMap<>();
        NetConfig.PrivacyConfig privacy = NetConfig.get().getPrivacyConfig();
        INetPrivacyParamStrategy rule = privacy == null ? null : privacy.getRule();
        if (rule != null) {
            params.putAll(rule.getAddPrivacyParam(url));
            headers.putAll(rule.getAddHeaderParam(url));
        }
        params = nonNull(PrivacyFilterKt.removePrivacyParam(params, url));
        headers = nonNull(PrivacyFilterKt.removePrivacyHeader(headers, url));

        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, Object> h : headers.entrySet()) {
            if (h.getValue() != null) {
                builder.header(h.getKey(), String.valueOf(h.getValue()));
            }
        }
        if (request.getMethod() == NetRequestType.GET) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                u.addQueryParameter(p.getKey(), p.getValue() == null ? "" : String.valueOf(p.getValue()));
            }
            builder.url(u.build()).get();
        } else if (request.getMethod() == NetRequestType.POST_JSON) {
            builder.url(url).post(RequestBody.create(gson.toJson(params), JSON));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue() == null ? "" : String.valueOf(p.getValue()));
            }
            builder.url(url).post(form.build());
        }

        Call call = client.newCall(builder.build());
        Type type = callback == null ? null : responseType(callback.getClass());
        boolean worker = request.getThreadType() == ThreadType.WORKER;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(worker, callback, url, new BaseNetResponse(ERRNO_NET, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliverError(worker, callback, url, new BaseNetResponse(response.code(), response.message()));
                        return;
                    }
                    Object result;
                    if (type == byte[].class) {
                        result = body.bytes();
                    } else if (type == String.class) {
                        result = body.string();
                    } else {
                        result = gson.fromJson(body.string(), type == null ? BaseNetResponse.class : type);
                    }
                    if (callback != null) {
                        @SuppressWarnings("unchecked") T t = (T) result;
                        deliver(worker, () -> callback.onReceiveResponse(url, t));
                    }
                } catch (Exception e) {
                    deliverError(worker, callback, url, new BaseNetResponse(ERRNO_PARSE, String.valueOf(e.getMessage())));
                }
            }
        });
        return call;
    }

    /** 取消 {@link #execute} 返回的请求。 */
    public void cancelRequest(Object request) {
        ((Call) request).cancel();
    }

    private static void deliverError(boolean worker, NetRequestCallback<?> callback, String url, BaseNetResponse error) {
        if (callback != null) {
            deliver(worker, () -> callback.onReceiveError(url, error));
        }
    }

    private static void deliver(boolean worker, Runnable action) {
        if (worker) {
            action.run();
        } else {
            Schedulers.executeOnMainThread(action);
        }
    }

    private static Map<String, Object> nonNull(Map<String, ?> map) {
        return map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    /** 回调类所确定的 NetRequestCallback 类型参数，没有则返回 null。 */
    private static Type responseType(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType && isCallbackType((Class<?>) ((ParameterizedType) sup).getRawType())) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (!(arg instanceof java.lang.reflect.TypeVariable)) {
                    return arg;
                }
            }
            for (Type itf : c.getGenericInterfaces()) {
                if (itf instanceof ParameterizedType && ((ParameterizedType) itf).getRawType() == NetRequestCallback.class) {
                    Type arg = ((ParameterizedType) itf).getActualTypeArguments()[0];
                    if (!(arg instanceof java.lang.reflect.TypeVariable)) {
                        return arg;
                    }
                }
            }
        }
        return null;
    }

    private static boolean isCallbackType(Class<?> raw) {
        return NetRequestCallback.class.isAssignableFrom(raw);
    }
}
