// Stand-in for the foundation RPC library (com.didichuxing.foundation): turns an annotated RpcService interface into HTTP calls to the given URL, through OkHttp.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.codec.Deserializer;
import com.didichuxing.foundation.codec.Serializer;
import com.didichuxing.foundation.codec.StringDeserializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.HeaderParameter;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcServiceFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** The setting: when given, calls go to this host, with the path and query of the URL that the caller names. */
    private static volatile String host = System.getProperty("foundation.rpc.host");

    public static void setHost(String baseUrl) {
        host = baseUrl;
    }

    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    public <T extends RpcService> T newRpcService(final Class<T> service, final String url) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    call(service, method, args == null ? new Object[0] : args, url);
                    return null;
                }));
    }

    @SuppressWarnings("unchecked")
    private static void call(Class<?> service, Method method, Object[] args, String url) throws Exception {
        Map<String, Object> fields = new LinkedHashMap<>();
        Object body = null;
        boolean hasBody = false;
        boolean onMain = false;
        RpcService.Callback<Object> callback = null;
        Type resultType = String.class;
        okhttp3.HttpUrl target = okhttp3.HttpUrl.get(url);
        if (host != null) {
            okhttp3.HttpUrl h = okhttp3.HttpUrl.get(host);
            target = target.newBuilder().scheme(h.scheme()).host(h.host()).port(h.port()).build();
        }
        Request.Builder request = new Request.Builder().url(target);
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof BodyParameter) {
                    hasBody = true;
                    if (((BodyParameter) a).value().isEmpty()) {
                        body = args[i];
                    } else {
                        fields.put(((BodyParameter) a).value(), args[i]);
                    }
                } else if (a instanceof HeaderParameter) {
                    String name = ((HeaderParameter) a).value();
                    if (name.isEmpty() && args[i] instanceof Map) {
                        for (Map.Entry<?, ?> e : ((Map<?, ?>) args[i]).entrySet()) {
                            request.header(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                        }
                    } else if (!name.isEmpty() && args[i] != null) {
                        request.header(name, String.valueOf(args[i]));
                    }
                } else if (a instanceof TargetThread) {
                    onMain = ((TargetThread) a).value() == ThreadType.MAIN;
                }
            }
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                Type type = method.getGenericParameterTypes()[i];
                if (type instanceof ParameterizedType) {
                    resultType = ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        OkHttpClient.Builder client = CLIENT.newBuilder();
        for (Interception interception : new Interception[]{service.getAnnotation(Interception.class),
                method.getAnnotation(Interception.class)}) {
            if (interception != null) {
                for (Class<? extends Interceptor> type : interception.value()) {
                    client.addInterceptor(type.getDeclaredConstructor().newInstance());
                }
            }
        }
        if (hasBody) {
            Serialization serialization = annotation(service, method, Serialization.class);
            Object value = body != null ? body : fields;
            byte[] bytes = serialization != null
                    ? serialization.value().getDeclaredConstructor().newInstance().serialize(value)
                    : new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
            ContentType contentType = annotation(service, method, ContentType.class);
            request.post(RequestBody.create(bytes,
                    MediaType.parse(contentType != null ? contentType.value() : "application/json")));
        }
        Deserialization deserialization = annotation(service, method, Deserialization.class);
        Deserializer deserializer = deserialization != null
                ? deserialization.value().getDeclaredConstructor().newInstance() : new StringDeserializer();
        final RpcService.Callback<Object> cb = callback != null ? callback : new RpcService.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(IOException e) {
            }
        };
        final boolean main = onMain;
        final Type type = resultType;
        client.build().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, () -> cb.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    Object result = deserializer.deserialize(r.body().byteStream(), type);
                    deliver(main, () -> cb.onSuccess(result));
                } catch (IOException e) {
                    deliver(main, () -> cb.onFailure(e));
                }
            }
        });
    }

    private static <A extends Annotation> A annotation(Class<?> service, Method method, Class<A> type) {
        A a = method.getAnnotation(type);
        return a != null ? a : service.getAnnotation(type);
    }

    private static void deliver(boolean onMain, Runnable action) {
        if (onMain) {
            new Handler(Looper.getMainLooper()).post(action);
        } else {
            action.run();
        }
    }
}
