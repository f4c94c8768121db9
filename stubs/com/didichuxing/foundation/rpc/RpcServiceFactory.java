// Stands in for the foundation RPC library (com.didichuxing.foundation.rpc.RpcServiceFactory): an HTTP client to a configurable host.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.net.rpc.http.hundredseventythreemieritbh;
import com.didichuxing.foundation.rpc.annotation.*;
import com.didichuxing.wallet.WalletStandIn;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RpcServiceFactory {

    public interface BodySerializer {
        okhttp3.RequestBody serialize(Object body);
    }

    public interface BodyDeserializer {
        Object deserialize(String body, Type type);
    }

    /** The setting: every call goes to this host, with the path and query of the URL that the caller names. */
    private static volatile String host = System.getProperty("foundation.rpc.host", "http://127.0.0.1:8080");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new WalletStandIn()).build();

    public static void setHost(String baseUrl) {
        host = baseUrl;
    }

    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T> T newRpcService(Class<T> service, String url) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("toString") ? service.getName() + "@" + url
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : proxy == args[0];
            }
            call(service, url, method, args == null ? new Object[0] : args);
            return null;
        });
    }

    private void call(Class<?> service, String url, Method method, Object[] args) throws Exception {
        Object body = null;
        Map<?, ?> query = null;
        RpcService.Callback<Object> callback = null;
        Type resultType = Object.class;
        boolean onMain = false;
        Annotation[][] marks = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : marks[i]) {
                if (a instanceof BodyParameter || a instanceof hundredseventythreegnlprck_2) body = args[i];
                if (a instanceof hundredseventythreefgcmwyata && args[i] instanceof Map) query = (Map<?, ?>) args[i];
                if (a instanceof TargetThread) onMain = ((TargetThread) a).value() == ThreadType.MAIN;
                if (a instanceof hundredseventythreeisvczl) onMain = ((hundredseventythreeisvczl) a).hundredseventythreegnlprck() == ThreadType.MAIN;
            }
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                Type t = method.getGenericParameterTypes()[i];
                if (t instanceof ParameterizedType) resultType = ((ParameterizedType) t).getActualTypeArguments()[0];
                resultType = ownType(args[i].getClass(), resultType);
            }
        }
        HttpUrl given = HttpUrl.get(url);
        String path = given.encodedPath().replaceAll("/$", "") + path(service) + path(method);
        HttpUrl.Builder target = HttpUrl.get(host).newBuilder().encodedPath(path).encodedQuery(given.encodedQuery());
        if (query != null) {
            for (Map.Entry<?, ?> e : query.entrySet()) {
                if (e.getValue() != null) target.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        Request.Builder request = new Request.Builder().url(target.build());
        if (body != null || method.isAnnotationPresent(com.didichuxing.foundation.net.rpc.http.hundredseventythreegnlprck.hundredseventythreewckuwvx.class)) {
            Class<?> ser = classOf(method, service, true);
            request.post(((BodySerializer) (ser != null ? ser : hundredseventythreemieritbh.class).getDeclaredConstructor().newInstance()).serialize(body));
        }
        Class<?> de = classOf(method, service, false);
        BodyDeserializer deserializer = (BodyDeserializer) (de != null ? de : GsonDeserializer.class).getDeclaredConstructor().newInstance();
        OkHttpClient.Builder client = CLIENT.newBuilder();
        long timeout = timeout(method) > 0 ? timeout(method) : timeout(service);
        if (timeout > 0) client.callTimeout(timeout, TimeUnit.MILLISECONDS);
        for (AnnotatedElement e : new AnnotatedElement[]{service, method}) {
            Interception in = e.getAnnotation(Interception.class);
            if (in != null) for (Class<? extends Interceptor> c : in.value()) client.addInterceptor(c.getDeclaredConstructor().newInstance());
        }
        final RpcService.Callback<Object> cb = callback;
        final Type type = resultType;
        final Handler main = onMain ? new Handler(Looper.getMainLooper()) : null;
        client.build().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> cb.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.request().url());
                    Object result = deserializer.deserialize(r.body().string(), type);
                    deliver(() -> cb.onSuccess(result));
                } catch (Exception e) {
                    IOException io = e instanceof IOException ? (IOException) e : new IOException(e);
                    deliver(() -> cb.onFailure(io));
                }
            }

            private void deliver(Runnable r) {
                if (cb == null) return;
                if (main != null) main.post(r); else r.run();
            }
        });
    }

    /** The reply type that the callback's own class names, if it names one. */
    private static Type ownType(Class<?> c, Type fallback) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && RpcService.Callback.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())
                        && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return fallback;
    }

    private static String path(AnnotatedElement e) {
        Path p = e.getAnnotation(Path.class);
        hundredseventythreenubmhfmd q = e.getAnnotation(hundredseventythreenubmhfmd.class);
        return p != null ? p.value() : q != null ? q.hundredseventythreegnlprck() : "";
    }

    private static long timeout(AnnotatedElement e) {
        Timeout t = e.getAnnotation(Timeout.class);
        hundredseventythreeexeea u = e.getAnnotation(hundredseventythreeexeea.class);
        return t != null ? t.value() : u != null ? u.hundredseventythreegnlprck() : 0;
    }

    private static Class<?> classOf(Method m, Class<?> service, boolean serializer) {
        for (AnnotatedElement e : new AnnotatedElement[]{m, service}) {
            if (serializer) {
                Serialization s = e.getAnnotation(Serialization.class);
                hundredseventythreegsxhnowxw r = e.getAnnotation(hundredseventythreegsxhnowxw.class);
                if (s != null) return s.value();
                if (r != null) return r.hundredseventythreegnlprck();
            } else {
                Deserialization d = e.getAnnotation(Deserialization.class);
                hundredseventythreeinrchq r = e.getAnnotation(hundredseventythreeinrchq.class);
                if (d != null) return d.value();
                if (r != null) return r.hundredseventythreegnlprck();
            }
        }
        return null;
    }
}
