// Stand-in for the foundation RPC library (com.didichuxing.foundation): turns an annotated RpcService interface (real or renamed annotations) into HTTP calls through OkHttp, to this machine or the host setting.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.codec.Deserializer;
import com.didichuxing.foundation.codec.Serializer;
import com.didichuxing.foundation.codec.StringDeserializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.annotation.*;
import com.didichuxing.wallet.WalletStandIn;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcServiceFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new WalletStandIn()).build();
    private static final String THIS_MACHINE = "http://127.0.0.1:8080";
    /** The host setting: when set, every call goes there; else calls to other machines go to this one. Paths are kept. */
    private static volatile String host = System.getProperty("foundation.rpc.host");
    private final Context context;

    public static void setHost(String baseUrl) {
        host = baseUrl;
    }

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
        Request.Builder request = new Request.Builder();
        Map<?, ?> query = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : annotations[i]) {
                String bodyName = a instanceof BodyParameter ? ((BodyParameter) a).value() : null;
                if (a instanceof hundredseventythreefgcmwyata && args[i] instanceof Map) {
                    query = (Map<?, ?>) args[i];
                }
                if (bodyName != null) {
                    hasBody = true;
                    if (bodyName.isEmpty()) {
                        body = args[i];
                    } else {
                        fields.put(bodyName, args[i]);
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
                resultType = ownType(args[i].getClass(), resultType);
            }
        }
        request.url(target(url, service, method, query));
        OkHttpClient.Builder client = CLIENT.newBuilder();
        long timeout = timeout(method) > 0 ? timeout(method) : timeout(service);
        if (timeout > 0) {
            client.callTimeout(timeout, TimeUnit.MILLISECONDS);
        }
        for (Interception interception : new Interception[]{service.getAnnotation(Interception.class),
                method.getAnnotation(Interception.class)}) {
            if (interception != null) {
                for (Class<? extends Interceptor> type : interception.value()) {
                    client.addInterceptor(type.getDeclaredConstructor().newInstance());
                }
            }
        }
        if (hasBody) {
            Class<? extends Serializer> serializer = serializer(service, method);
            Object value = body != null ? body : fields;
            byte[] bytes = serializer != null
                    ? serializer.getDeclaredConstructor().newInstance().serialize(value)
                    : new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
            ContentType contentType = annotation(service, method, ContentType.class);
            request.post(RequestBody.create(bytes,
                    MediaType.parse(contentType != null ? contentType.value() : "application/json")));
        }
        Class<? extends Deserializer> deserialization = deserializer(service, method);
        Deserializer deserializer = deserialization != null
                ? deserialization.getDeclaredConstructor().newInstance() : new StringDeserializer();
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
                } catch (JsonSyntaxException e) {
                    deliver(main, () -> cb.onFailure(new IOException(e)));
                }
            }
        });
    }

    /** The URL with the service's and method's paths and the query, sent to the host setting or kept on this machine. */
    private static HttpUrl target(String url, Class<?> service, Method method, Map<?, ?> query) {
        HttpUrl given = HttpUrl.get(url);
        boolean local = given.host().equals("127.0.0.1") || given.host().equals("localhost");
        String base = host != null ? host : local ? null : THIS_MACHINE;
        HttpUrl.Builder target = base == null ? given.newBuilder()
                : HttpUrl.get(base).newBuilder().encodedPath(given.encodedPath()).encodedQuery(given.encodedQuery());
        String path = path(service) + path(method);
        if (!path.isEmpty()) {
            target.encodedPath(given.encodedPath().replaceAll("/$", "") + path);
        }
        if (query != null) {
            for (Map.Entry<?, ?> e : query.entrySet()) {
                if (e.getValue() != null) {
                    target.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        return target.build();
    }

    private static String path(AnnotatedElement e) {
        Path p = e.getAnnotation(Path.class);
        return p != null ? p.value() : "";
    }

    private static long timeout(AnnotatedElement e) {
        Timeout t = e.getAnnotation(Timeout.class);
        return t != null ? t.value() : 0;
    }

    private static Class<? extends Serializer> serializer(Class<?> service, Method method) {
        Serialization s = annotation(service, method, Serialization.class);
        return s != null ? s.value() : null;
    }

    private static Class<? extends Deserializer> deserializer(Class<?> service, Method method) {
        Deserialization d = annotation(service, method, Deserialization.class);
        return d != null ? d.value() : null;
    }

    /** The reply type that the callback's own class names, if it names one. */
    private static Type ownType(Class<?> c, Type fallback) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && RpcService.Callback.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())
                        && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return fallback;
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
