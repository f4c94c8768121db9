// Stand-in for the DiDi push SDK behind PushApi: no long connection; it keeps the state and the listeners, records the
// uplink messages it is given, and hands the messages that a caller delivers to the listeners of their type.
package com.didi.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.dmc.model.DmcMessage;
import com.didi.sdk.business.api.push.CommonDiPushListener;
import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.api.push.Observer;
import com.didi.sdk.business.api.push.PushApi;
import com.didi.sdk.business.api.push.PushCallback;
import com.didi.sdk.business.api.push.PushConfig;
import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.squareup.wire.Message;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PushApiProvider implements PushApi {

    /** One uplink message handed to {@code send}. */
    public static final class Sent {
        public final int type;
        public final byte[] bytes;

        Sent(int type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private volatile PushConfig config;
    private volatile boolean started, connected, paused, debug;
    private volatile boolean enabled = true;
    private volatile String token, channel;
    private long seq;
    private final List<Sent> sent = new CopyOnWriteArrayList<>();
    private final Set<CommonDiPushListener> pushListeners = new CopyOnWriteArraySet<>();
    private final Set<Observer<?>> observers = new CopyOnWriteArraySet<>();
    private final Set<DPushListener> dPushListeners = new CopyOnWriteArraySet<>();
    private final Set<TPushListener> tPushListeners = new CopyOnWriteArraySet<>();
    private final Set<PushCallback> callbacks = new CopyOnWriteArraySet<>();
    private final Set<BroadcastReceiver> receivers = new CopyOnWriteArraySet<>();

    // ---- what the push server would do: hand a message to the listeners of its type

    /** Delivers a common push message of {@code msgType}; returns how many listeners took it. */
    public int deliver(int msgType, String msg) throws Throwable {
        int n = 0;
        if (!isPushing()) {
            return n;
        }
        for (CommonDiPushListener l : pushListeners) {
            if (l.getTargetMsgType() == msgType) {
                l.onReceived(msg);
                n++;
            }
        }
        return n;
    }

    /** Delivers a DMC message to the observers of its msg_type; returns how many observers took it. */
    public int deliver(UnifyReq req) throws Throwable {
        int n = 0;
        if (!isPushing()) {
            return n;
        }
        int type = Integer.parseInt(req.msg_type);
        for (Observer<?> o : observers) {
            if (o instanceof DmcDiPushListener && wants((DmcDiPushListener<?>) o, type)) {
                dispatch((DmcDiPushListener<?>) o, req);
                n++;
            }
        }
        return n;
    }

    /** Delivers a raw downlink message to the receive listeners registered for its type; returns how many took it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int deliver(int msgType, byte[] data) {
        int n = 0;
        if (!isPushing()) {
            return n;
        }
        long key = PushKey.Creator.createPushMsgKey(msgType).generateKey();
        for (PushReceiveListener l : com.didichuxing.foundation.spi.ServiceLocator.getService(PushReceiveListener.class)) {
            if (!(l instanceof PushKey) || ((PushKey) l).generateKey() == key) {
                l.onReceive(new ByteArrayPushResponse(msgType, data));
                n++;
            }
        }
        return n;
    }

    private static boolean wants(DmcDiPushListener<?> l, int type) {
        for (int t : l.getTargetMsgTypes()) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    private static <T> void dispatch(DmcDiPushListener<T> l, UnifyReq req) throws Throwable {
        l.onReceived(new DmcMessage<>(req, l));
    }

    public List<Sent> getSent() {
        return new ArrayList<>(sent);
    }

    // ---- PushApi

    @Override
    public String getToken(Context context, String str) {
        return token;
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public BigInteger send(int type, Message message) {
        return record(type, message.toByteArray());
    }

    @Override
    public BigInteger send(int type, BinaryMsg binaryMsg) {
        return record(type, binaryMsg.bytes);
    }

    @Override
    public BigInteger send(int type, byte[] bytes) {
        return record(type, bytes);
    }

    @Override
    public BigInteger send(MsgType msgType, Message message) {
        return record(msgType.getValue(), message.toByteArray());
    }

    private synchronized BigInteger record(int type, byte[] bytes) {
        if (!connected) {
            return null;
        }
        sent.add(new Sent(type, bytes));
        return BigInteger.valueOf(++seq);
    }

    @Override
    public void addPushListener(CommonDiPushListener l) {
        pushListeners.add(l);
    }

    @Override
    public void removePushListener(CommonDiPushListener l) {
        pushListeners.remove(l);
    }

    @Override
    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void registerReceiver(BroadcastReceiver r) {
        receivers.add(r);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver r) {
        receivers.remove(r);
    }

    @Override
    public void addCallback(PushCallback c) {
        callbacks.add(c);
    }

    @Override
    public void removeCallback(PushCallback c) {
        callbacks.remove(c);
    }

    @Override
    public void addDPushListener(DPushListener l) {
        dPushListeners.add(l);
    }

    @Override
    public void removeDPushListener(DPushListener l) {
        dPushListeners.remove(l);
    }

    @Override
    public void addObserver(Observer<?> o) {
        observers.add(o);
    }

    @Override
    public void removeObserver(Observer<?> o) {
        observers.remove(o);
    }

    @Override
    public void addTPushListener(TPushListener l) {
        tPushListeners.add(l);
    }

    @Override
    public void removeTPushListener(TPushListener l) {
        tPushListeners.remove(l);
    }

    @Override
    public synchronized void clearCache() {
        sent.clear();
    }

    @Override
    public PushConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PushConfig config) {
        this.config = config;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public boolean isPushing() {
        return connected && !paused;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    /** Starts once a config is set and push is enabled; the stand-in connects at once. */
    @Override
    public synchronized void start() {
        if (config == null || !enabled) {
            return;
        }
        started = true;
        connected = true;
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        PushClient.getClient().option.token = token;
    }

    @Override
    public synchronized void stop() {
        started = false;
        connected = false;
        paused = false;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public synchronized void reconnect() {
        connected = started;
    }

    @Override
    public synchronized void release() {
        stop();
        pushListeners.clear();
        observers.clear();
        dPushListeners.clear();
        tPushListeners.clear();
        callbacks.clear();
        receivers.clear();
    }

    @Override
    public synchronized void reset() {
        stop();
        token = null;
        clearCache();
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stop();
        }
    }

    @Override
    public synchronized void unbind() {
        connected = false;
        token = null;
    }
}
